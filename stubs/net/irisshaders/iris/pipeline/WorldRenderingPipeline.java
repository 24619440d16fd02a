// Plain stand-in for Iris's world rendering pipeline interface.
package net.irisshaders.iris.pipeline;

import net.irisshaders.iris.mixin.LevelRendererAccessor;
import net.irisshaders.iris.shaderpack.properties.ParticleRenderingSettings;
import net.minecraft.class_4184;

/**
 * Declares only a few of the methods on Iris's pipeline interface.
 */
public interface WorldRenderingPipeline {
    boolean shouldDisableFrustumCulling();

    boolean shouldDisableOcclusionCulling();

    void beginLevelRendering();

    void setPhase(WorldRenderingPhase phase);

    void onBeginClear();

    void renderShadows(LevelRendererAccessor levelRenderer, class_4184 camera);

    void beginHand();

    void beginTranslucents();

    void finalizeLevelRendering();

    ParticleRenderingSettings getParticleRenderingSettings();
}
