// Plain stand-in for Sodium's terrain renderer: it keeps the level, the rebuilds it was asked for, the viewport of the last setup and what it drew.
package net.caffeinemc.mods.sodium.client.render;

import com.koteinik.chunksfadein.compat.sodium.ext.SodiumWorldRendererExt;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Consumer;
import net.caffeinemc.mods.sodium.client.render.chunk.ChunkRenderMatrices;
import net.caffeinemc.mods.sodium.client.render.chunk.RenderSectionManager;
import net.caffeinemc.mods.sodium.client.render.viewport.Viewport;
import net.caffeinemc.mods.sodium.client.util.FogStorage;
import net.minecraft.class_11531;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_3191;
import net.minecraft.class_4076;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4599;
import net.minecraft.class_638;

public class SodiumWorldRenderer implements SodiumWorldRendererExt {
    public final class_310 client;
    public class_638 level;
    public RenderSectionManager renderSectionManager;
    public final List<String> rebuilds = new ArrayList<>();
    public final Set<Long> visibleSections = new HashSet<>();
    public final List<class_2586> visibleBlockEntities = new ArrayList<>();
    public final List<class_2586> drawnBlockEntities = new ArrayList<>();
    public final List<class_3191> drawnCracks = new ArrayList<>();
    public final List<class_11531> drawnLayers = new ArrayList<>();
    public Viewport viewport;
    public int pendingRebuilds;
    public int terrainUpdates;
    public int reloads;

    public SodiumWorldRenderer(class_310 client) {
        this.client = client;
    }

    public void setLevel(class_638 level) {
        this.level = level;
        this.renderSectionManager = level == null ? null : new RenderSectionManager();
        this.visibleSections.clear();
        this.visibleBlockEntities.clear();
    }

    @Override
    public RenderSectionManager getRenderSectionManager() {
        return this.renderSectionManager;
    }

    public int getVisibleChunkCount() {
        return this.visibleSections.size();
    }

    public boolean isTerrainRenderComplete() {
        return this.pendingRebuilds == 0;
    }

    public void scheduleTerrainUpdate() {
        ++this.terrainUpdates;
    }

    /** Every section within the render distance whose box meets the viewport is visible, with the block entities inside the viewport; pending rebuilds are built. */
    public void setupTerrain(class_4184 camera, Viewport viewport, FogStorage.FogParameters fog, boolean spectator, boolean updateChunksImmediately, ChunkRenderMatrices matrices) {
        this.viewport = viewport;
        this.visibleSections.clear();
        this.visibleBlockEntities.clear();
        // Visibility in this stub is only a frustum test over a square of sections around the
        // camera, ignoring fog, spectator and the matrices, while Sodium also culls sections by
        // occlusion.
        int distance = this.client.field_1690.method_38521();
        int cameraX = class_4076.method_32204(camera.method_19326().method_10216());
        int cameraZ = class_4076.method_32204(camera.method_19326().method_10215());
        for (int x = cameraX - distance; x <= cameraX + distance; ++x) {
            for (int z = cameraZ - distance; z <= cameraZ + distance; ++z) {
                for (int y = this.level.minY >> 4; y < this.level.maxY >> 4; ++y) {
                    if (viewport.frustum().isVisible(new class_238(x << 4, y << 4, z << 4, (x << 4) + 16, (y << 4) + 16, (z << 4) + 16))) {
                        this.visibleSections.add(class_4076.method_18685(x, y, z));
                    }
                }
            }
        }
        for (class_2586 blockEntity : this.level.blockEntities) {
            class_2338 pos = blockEntity.pos;
            if (viewport.frustum().isVisible(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5)) {
                this.visibleBlockEntities.add(blockEntity);
            }
        }
        // Pending rebuilds drop to zero at once and no meshes are built, unlike Sodium, which
        // builds sections on worker threads.
        this.pendingRebuilds = 0;
    }

    public void scheduleRebuildForBlockArea(int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean important) {
        this.schedule("blocks " + minX + "," + minY + "," + minZ + " to " + maxX + "," + maxY + "," + maxZ, important);
    }

    public void scheduleRebuildForChunks(int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean important) {
        this.schedule("sections " + minX + "," + minY + "," + minZ + " to " + maxX + "," + maxY + "," + maxZ, important);
    }

    public void scheduleRebuildForChunk(int x, int y, int z, boolean important) {
        this.schedule("section " + x + "," + y + "," + z, important);
    }

    private void schedule(String area, boolean important) {
        this.rebuilds.add(area + (important ? " important" : ""));
        ++this.pendingRebuilds;
    }

    public boolean isSectionReady(int x, int y, int z) {
        return this.visibleSections.contains(class_4076.method_18685(x, y, z));
    }

    /**
     * Only counts the call, while Sodium's reload sets its terrain renderer up again.
     */
    public void reload() {
        ++this.reloads;
    }

    /**
     * Instead of drawing, this stub records the visible block entities and, for each position,
     * only the last entry of its crack set; the pose stack, buffers, camera and tick are ignored.
     */
    public void renderBlockEntities(class_4587 poseStack, class_4599 renderBuffers, Long2ObjectMap<SortedSet<class_3191>> destructionProgress, class_4184 camera, float tickDelta, Object unused) {
        this.drawnBlockEntities.addAll(this.visibleBlockEntities);
        for (SortedSet<class_3191> progresses : destructionProgress.values()) {
            this.drawnCracks.add(progresses.last());
        }
    }

    public void iterateVisibleBlockEntities(Consumer<class_2586> consumer) {
        this.visibleBlockEntities.forEach(consumer);
    }

    public String getChunksDebugString() {
        return "C: " + this.visibleSections.size() + " visible, " + this.pendingRebuilds + " pending";
    }
}
