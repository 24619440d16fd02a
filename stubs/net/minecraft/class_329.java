// Stand-in for the host game's in-game GUI (chat and boss bars): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_329 {
    public final List<class_2561> chat = new ArrayList<>();
    public boolean bossFog;

    public class_329 method_1743() {
        return this;
    }

    public void method_1812(class_2561 message) {
        this.chat.add(message);
    }

    public class_329 method_1740() {
        return this;
    }

    public boolean method_1800() {
        return this.bossFog;
    }
}
