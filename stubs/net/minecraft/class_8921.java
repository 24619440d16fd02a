// Stand-in for the host game's tick manager: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_8921 {
    public boolean runsNormally = true;
    public final Set<class_1297> frozen = new HashSet<>();

    public boolean method_54751() {
        return this.runsNormally;
    }

    public boolean method_54746(class_1297 entity) {
        return !this.frozen.contains(entity);
    }
}
