// Stand-in for the host game's entity type: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final String name;

    public class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
