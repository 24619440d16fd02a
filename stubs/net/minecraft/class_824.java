// Stand-in for the host game's block entity render dispatcher: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_824 {
    public class_638 level;
    public class_4184 camera;

    public void method_3549(class_638 level, class_4184 camera, class_239 hitResult) {
        this.level = level;
        this.camera = camera;
    }
}
