// Stand-in for the host game's packed ARGB colour helpers: a plain stand-in with only the members the renderer calls.
package net.minecraft;

/**
 * Splits and packs ARGB colours held in one int, with alpha in bits 24–31, red in 16–23, green in
 * 8–15 and blue in 0–7.
 */
public class class_9848 {
    public static int method_61327(int color) {
        return color >> 16 & 0xFF;
    }

    public static int method_61329(int color) {
        return color >> 8 & 0xFF;
    }

    public static int method_61331(int color) {
        return color & 0xFF;
    }

    public static int method_61330(int alpha, int color) {
        return alpha << 24 | color & 0xFFFFFF;
    }

    public static int method_61318(float alpha, float red, float green, float blue) {
        return Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
    }

    public static float method_65101(int color) {
        return method_61327(color) / 255.0f;
    }

    public static float method_65102(int color) {
        return method_61329(color) / 255.0f;
    }

    public static float method_65103(int color) {
        return method_61331(color) / 255.0f;
    }
}
