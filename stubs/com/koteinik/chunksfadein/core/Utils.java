// Plain stand-in for Chunks Fade In's helpers: they read the client's main render target.
package com.koteinik.chunksfadein.core;

import net.minecraft.class_276;
import net.minecraft.class_310;

public class Utils {
    public static class_276.Texture mainColorTexture() {
        return class_310.method_1551().method_1522().method_30277();
    }

    public static int mainTargetWidth() {
        return class_310.method_1551().method_1522().field_1482;
    }

    public static int mainTargetHeight() {
        return class_310.method_1551().method_1522().field_1481;
    }
}
