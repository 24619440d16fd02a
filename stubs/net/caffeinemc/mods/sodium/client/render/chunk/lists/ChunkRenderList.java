// Plain stand-in for Sodium's per-region render list: a region and the local indices of its sections with geometry.
package net.caffeinemc.mods.sodium.client.render.chunk.lists;

import net.caffeinemc.mods.sodium.client.render.chunk.region.RenderRegion;
import net.caffeinemc.mods.sodium.client.util.iterator.ByteIterator;

public class ChunkRenderList {
    private final RenderRegion region;
    private final byte[] sectionsWithGeometry;

    /**
     * Takes the section indices up front, while Sodium's list is filled section by section during
     * culling.
     */
    public ChunkRenderList(RenderRegion region, byte... sectionsWithGeometry) {
        this.region = region;
        this.sectionsWithGeometry = sectionsWithGeometry;
    }

    public RenderRegion getRegion() {
        return this.region;
    }

    public ByteIterator sectionsWithGeometryIterator(boolean reverse) {
        if (this.sectionsWithGeometry.length == 0) {
            return null;
        }
        return new ByteIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return this.next < ChunkRenderList.this.sectionsWithGeometry.length;
            }

            @Override
            public int nextByteAsInt() {
                int index = reverse ? ChunkRenderList.this.sectionsWithGeometry.length - 1 - this.next : this.next;
                ++this.next;
                return ChunkRenderList.this.sectionsWithGeometry[index] & 0xFF;
            }
        };
    }
}
