// Plain stand-in for Chunks Fade In's sky buffer: it keeps the blits it was asked for.
package com.koteinik.chunksfadein.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_276;

public class SkyFBO {
    public static SkyFBO instance;
    public final List<String> blits = new ArrayList<>();

    public static SkyFBO getInstance() {
        return instance;
    }

    public void blitFromTexture(class_276.Texture texture, int width, int height, boolean depth) {
        this.blits.add(texture.owner().name + " " + texture.kind() + " " + width + "x" + height);
    }
}
