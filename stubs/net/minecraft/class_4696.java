// Stand-in for the host game's block render layer lookup: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_4696 {
    public static boolean fancy;

    public static void method_23682(boolean fancyGraphics) {
        fancy = fancyGraphics;
    }

    public static class_11515 method_23679(class_2680 state) {
        return state.layer;
    }
}
