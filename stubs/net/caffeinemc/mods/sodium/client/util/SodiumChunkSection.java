// Plain stand-in for Sodium's interface on the section command list.
package net.caffeinemc.mods.sodium.client.util;

import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import net.caffeinemc.mods.sodium.client.render.chunk.ChunkRenderMatrices;

public interface SodiumChunkSection {
    void sodium$setRendering(SodiumWorldRenderer renderer, ChunkRenderMatrices matrices, double x, double y, double z);
}
