// Plain stand-in for Chunks Fade In's interface on Sodium's render region.
package com.koteinik.chunksfadein.compat.sodium.ext;

public interface RenderRegionExt {
    void processChunk(RenderSectionExt section, int localSectionIndex);
}
