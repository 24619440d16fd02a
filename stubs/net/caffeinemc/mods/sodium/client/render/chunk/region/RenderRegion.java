// Plain stand-in for Sodium's render region (with Chunks Fade In loaded it is RenderRegionExt): it holds its sections and keeps the ones processed.
package net.caffeinemc.mods.sodium.client.render.chunk.region;

import com.koteinik.chunksfadein.compat.sodium.ext.RenderRegionExt;
import com.koteinik.chunksfadein.compat.sodium.ext.RenderSectionExt;
import java.util.ArrayList;
import java.util.List;
import net.caffeinemc.mods.sodium.client.render.chunk.RenderSection;

public class RenderRegion implements RenderRegionExt {
    private final RenderSection[] sections;
    public final List<RenderSectionExt> processed = new ArrayList<>();

    public RenderRegion(RenderSection... sections) {
        this.sections = sections;
    }

    public RenderSection getSection(int index) {
        return this.sections[index];
    }

    @Override
    public void processChunk(RenderSectionExt section, int localSectionIndex) {
        this.processed.add(section);
    }
}
