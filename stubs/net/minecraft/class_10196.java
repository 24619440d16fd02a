// Stand-in for the host game's translucent sort state: a plain stand-in that keeps the camera position and the section it is checked against.
package net.minecraft;

public class class_10196 {
    public class_243 cameraPos;
    public long sectionPos;

    public void method_64070(class_243 cameraPos, long sectionPos) {
        this.cameraPos = cameraPos;
        this.sectionPos = sectionPos;
    }

    /** Whether the camera is outside the section. */
    public boolean method_64067() {
        return class_4076.method_18680(this.cameraPos) != this.sectionPos;
    }
}
