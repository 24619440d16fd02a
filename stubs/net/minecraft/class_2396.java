// Stand-in for the host game's particle type: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    public class_2396(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public boolean method_10299() {
        return this.alwaysShow;
    }
}
