// Plain stand-in for Iris's entry point: the pipeline manager, config, update checker and pack are static fields the host sets at start.
package net.irisshaders.iris;

import java.util.Optional;
import net.irisshaders.iris.pipeline.WorldRenderingPipeline;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * In this stub, preparePipeline returns the single pipeline passed to the constructor for any
 * dimension and only records the dimension, whereas Iris's manager builds or reuses a pipeline per
 * dimension; the static fields stay null until set.
 */
public class Iris {
    public static PipelineManager pipelineManager;
    public static IrisConfig irisConfig;
    public static UpdateChecker updateChecker;
    public static Optional<String> currentPack;
    public static boolean wireframe;

    public static PipelineManager getPipelineManager() {
        return pipelineManager;
    }

    public static class_2960 getCurrentDimension() {
        return class_310.method_1551().field_1687.method_27983();
    }

    public static boolean shouldActivateWireframe() {
        return wireframe;
    }

    public static UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public static IrisConfig getIrisConfig() {
        return irisConfig;
    }

    public static Optional<String> getCurrentPack() {
        return currentPack;
    }

    public static class PipelineManager {
        public final WorldRenderingPipeline pipeline;
        public class_2960 preparedFor;

        public PipelineManager(WorldRenderingPipeline pipeline) {
            this.pipeline = pipeline;
        }

        public WorldRenderingPipeline preparePipeline(class_2960 dimension) {
            this.preparedFor = dimension;
            return this.pipeline;
        }

        public WorldRenderingPipeline getPipelineNullable() {
            return this.pipeline;
        }

        public Optional<WorldRenderingPipeline> getPipeline() {
            return Optional.ofNullable(this.pipeline);
        }
    }

    public record IrisConfig(boolean shadersEnabled) {
        public boolean areShadersEnabled() {
            return this.shadersEnabled;
        }
    }

    public record UpdateChecker(Optional<BetaInfo> betaInfo) {
        public Optional<BetaInfo> getBetaInfo() {
            return this.betaInfo;
        }
    }

    public static class BetaInfo {
        public final String betaTag;

        public BetaInfo(String betaTag) {
            this.betaTag = betaTag;
        }
    }
}
