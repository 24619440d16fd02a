// Plain stand-in for Sodium's section manager: it keeps the render lists.
package net.caffeinemc.mods.sodium.client.render.chunk;

import java.util.ArrayList;
import java.util.List;
import net.caffeinemc.mods.sodium.client.render.chunk.lists.ChunkRenderList;

public class RenderSectionManager {
    public final List<ChunkRenderList> renderLists = new ArrayList<>();

    public List<ChunkRenderList> getRenderLists() {
        return this.renderLists;
    }
}
