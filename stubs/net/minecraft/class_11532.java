// Stand-in for the host game's section draw list (with Sodium loaded it is a SodiumChunkSection): a plain stand-in that keeps what it was given and hands each layer draw to the Sodium renderer.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import net.caffeinemc.mods.sodium.client.render.chunk.ChunkRenderMatrices;
import net.caffeinemc.mods.sodium.client.util.SodiumChunkSection;

public class class_11532 implements SodiumChunkSection {
    public final EnumMap<?, ?> draws;
    public final int index;
    public final GpuBufferSlice[] transforms;
    public final List<class_11531> drawnLayers = new ArrayList<>();
    public SodiumWorldRenderer renderer;
    public ChunkRenderMatrices matrices;
    public double x;
    public double y;
    public double z;

    public class_11532(EnumMap<?, ?> draws, int index, GpuBufferSlice[] transforms) {
        this.draws = draws;
        this.index = index;
        this.transforms = transforms;
    }

    @Override
    public void sodium$setRendering(SodiumWorldRenderer renderer, ChunkRenderMatrices matrices, double x, double y, double z) {
        this.renderer = renderer;
        this.matrices = matrices;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_72170(class_11531 layer) {
        this.drawnLayers.add(layer);
        this.renderer.drawnLayers.add(layer);
    }
}
