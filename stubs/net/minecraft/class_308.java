// Stand-in for the host game's lighting setup: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_308 {
    public class_11274 current;

    public void method_71034(class_11274 entry) {
        this.current = entry;
    }

    public enum class_11274 {
        field_60025;
    }
}
