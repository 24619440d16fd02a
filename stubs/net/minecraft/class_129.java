// Stand-in for the host game's crash report category: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_129 {
    public final String name;
    public final Map<String, Object> details = new LinkedHashMap<>();

    public class_129(String name) {
        this.name = name;
    }

    public void method_578(String key, Object value) {
        this.details.put(key, value);
    }

    public void method_577(String key, Supplier<String> value) {
        this.details.put(key, value);
    }

    public static String method_583(class_1920 level, double x, double y, double z) {
        return String.format(java.util.Locale.ROOT, "%.2f,%.2f,%.2f", x, y, z);
    }
}
