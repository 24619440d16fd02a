// Plain stand-in for Chunks Fade In's interface on Sodium's terrain renderer.
package com.koteinik.chunksfadein.compat.sodium.ext;

import net.caffeinemc.mods.sodium.client.render.chunk.RenderSectionManager;

public interface SodiumWorldRendererExt {
    RenderSectionManager getRenderSectionManager();
}
