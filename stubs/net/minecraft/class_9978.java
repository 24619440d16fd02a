// Stand-in for the host game's world border renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_9978 {
    public int invalidations;
    public class_2784 drawnBorder;

    public void method_67549() {
        ++this.invalidations;
    }

    public void method_62322(class_2784 border, class_243 cameraPos, double renderDistance, double farPlane) {
        this.drawnBorder = border;
    }
}
