// Stand-in for the host game's chunk section layer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_11515 {
    SOLID(false),
    TRANSLUCENT(true);

    private final boolean translucent;

    class_11515(boolean translucent) {
        this.translucent = translucent;
    }

    public boolean method_72023() {
        return this.translucent;
    }
}
