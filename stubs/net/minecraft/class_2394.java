// Stand-in for the host game's particle options: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
