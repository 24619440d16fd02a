// Plain stand-in for Iris's accessor interface on the world renderer.
package net.irisshaders.iris.mixin;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import net.minecraft.class_1297;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_4604;
import net.minecraft.class_638;
import net.minecraft.class_898;

public interface LevelRendererAccessor {
    class_898 getEntityRenderDispatcher();

    void invokeSetupRender(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator);

    void invokeRenderEntity(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 bufferSource);

    class_638 getLevel();

    class_4599 getRenderBuffers();

    void setRenderBuffers(class_4599 buffers);

    boolean invokeDoesMobEffectBlockSky(class_4184 camera);

    Long2ObjectMap getDestructionProgress();
}
