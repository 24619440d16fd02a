// Stand-in for the host game's world border: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_2784 {
    public double size;

    public class_2784(double size) {
        this.size = size;
    }

    public boolean method_11952(class_2338 pos) {
        return Math.abs(pos.method_10263() + 0.5) < this.size / 2 && Math.abs(pos.method_10260() + 0.5) < this.size / 2;
    }
}
