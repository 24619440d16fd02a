// Stand-in for the host game's packed light helpers: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_765 {
    public static int method_24186(int packed) {
        return packed >> 4 & 0xF;
    }

    public static int method_24187(int packed) {
        return packed >> 20 & 0xF;
    }

    public static int method_23687(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
