// Stand-in for the host game's sheet render layers: a plain stand-in with only the members the renderer calls.
package net.minecraft;

/**
 * Each getter lazily makes and caches a plain layer named sheet_N, not the game's textured sheet
 * layers.
 */
public class class_4722 {
    private static final class_1921[] LAYERS = new class_1921[10];

    private static class_1921 layer(int index) {
        if (LAYERS[index] == null) {
            LAYERS[index] = new class_1921("sheet_" + index);
        }
        return LAYERS[index];
    }

    public static class_1921 method_24073() {
        return layer(0);
    }

    public static class_1921 method_24074() {
        return layer(1);
    }

    public static class_1921 method_24069() {
        return layer(2);
    }

    public static class_1921 method_24070() {
        return layer(3);
    }

    public static class_1921 method_24071() {
        return layer(4);
    }

    public static class_1921 method_45783() {
        return layer(5);
    }

    public static class_1921 method_24072() {
        return layer(6);
    }

    public static class_1921 method_29382() {
        return layer(7);
    }

    public static class_1921 method_24059() {
        return layer(8);
    }

    public static class_1921 method_24067() {
        return layer(9);
    }
}
