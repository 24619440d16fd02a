// Plain stand-in for Iris's Distant Horizons hook: it counts the frames it was told of.
package net.irisshaders.iris.compat.dh;

public class DHCompat {
    public static int frames;

    public static void checkFrame() {
        frames++;
    }
}
