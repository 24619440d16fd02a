// Stand-in for the host game's texture render target: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_6367 extends class_276 {
    public class_6367(String name, int width, int height, boolean useDepth) {
        super(name, width, height);
    }
}
