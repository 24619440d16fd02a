// Stand-in for the host game's living entity: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    public final Set<class_1294> effects = new HashSet<>();
    public boolean sleeping;

    public class_1309(class_1299<?> type, double x, double y, double z) {
        super(type, x, y, z);
    }

    public boolean method_6113() {
        return this.sleeping;
    }

    public boolean method_6059(class_1294 effect) {
        return this.effects.contains(effect);
    }
}
