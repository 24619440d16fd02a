// Plain stand-in for Iris's shader pack pipeline: it takes its settings from its constructor and keeps each call and phase it was given.
package net.irisshaders.iris.pipeline;

import java.util.ArrayList;
import java.util.List;
import net.irisshaders.iris.mixin.LevelRendererAccessor;
import net.irisshaders.iris.shaderpack.properties.ParticleRenderingSettings;
import net.minecraft.class_4184;

/**
 * Each hook only appends to calls or phases and the culling and skip flags are plain fields,
 * whereas Iris builds this pipeline from a shader pack and renders in these hooks.
 */
public class IrisRenderingPipeline implements WorldRenderingPipeline {
    public final List<String> calls = new ArrayList<>();
    public final List<WorldRenderingPhase> phases = new ArrayList<>();
    public boolean disableFrustumCulling;
    public boolean disableOcclusionCulling;
    public boolean skipAllRendering;
    public ParticleRenderingSettings particleRenderingSettings;

    public IrisRenderingPipeline(ParticleRenderingSettings particleRenderingSettings) {
        this.particleRenderingSettings = particleRenderingSettings;
    }

    public boolean skipAllRendering() {
        return this.skipAllRendering;
    }

    @Override
    public boolean shouldDisableFrustumCulling() {
        return this.disableFrustumCulling;
    }

    @Override
    public boolean shouldDisableOcclusionCulling() {
        return this.disableOcclusionCulling;
    }

    @Override
    public void beginLevelRendering() {
        this.calls.add("beginLevelRendering");
    }

    @Override
    public void setPhase(WorldRenderingPhase phase) {
        this.phases.add(phase);
    }

    @Override
    public void onBeginClear() {
        this.calls.add("onBeginClear");
    }

    @Override
    public void renderShadows(LevelRendererAccessor levelRenderer, class_4184 camera) {
        this.calls.add("renderShadows");
    }

    @Override
    public void beginHand() {
        this.calls.add("beginHand");
    }

    @Override
    public void beginTranslucents() {
        this.calls.add("beginTranslucents");
    }

    @Override
    public void finalizeLevelRendering() {
        this.calls.add("finalizeLevelRendering");
    }

    @Override
    public ParticleRenderingSettings getParticleRenderingSettings() {
        return this.particleRenderingSettings;
    }
}
