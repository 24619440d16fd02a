// Stand-in for the host game's section position helpers: a plain stand-in with only the members the renderer calls.
package net.minecraft;

/**
 * Packs section coordinates in the block-position layout, not the game's 22/20/22-bit section
 * layout.
 */
public class class_4076 {
    public final int x;
    public final int y;
    public final int z;

    private class_4076(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static int method_32204(double blockCoord) {
        return (int) Math.floor(blockCoord) >> 4;
    }

    public static long method_18685(int x, int y, int z) {
        return class_2338.method_10064(x, y, z);
    }

    public static long method_18680(class_243 pos) {
        return method_18685(method_32204(pos.field_1352), method_32204(pos.field_1351), method_32204(pos.field_1350));
    }

    public static class_4076 method_18677(long packed) {
        class_2338 p = class_2338.method_10092(packed);
        return new class_4076(p.method_10263(), p.method_10264(), p.method_10260());
    }

    public class_2338 method_19768() {
        return new class_2338((this.x << 4) + 8, (this.y << 4) + 8, (this.z << 4) + 8);
    }
}
