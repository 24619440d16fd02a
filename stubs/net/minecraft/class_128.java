// Stand-in for the host game's crash report: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_128 {
    public final String title;
    public final Throwable cause;
    public final List<class_129> categories = new ArrayList<>();

    public class_128(String title, Throwable cause) {
        this.title = title;
        this.cause = cause;
    }

    public static class_128 method_560(Throwable cause, String title) {
        return new class_128(title, cause);
    }

    public class_129 method_562(String name) {
        class_129 category = new class_129(name);
        this.categories.add(category);
        return category;
    }
}
