// Plain stand-in for Iris's rendering phases.
package net.irisshaders.iris.pipeline;

import net.minecraft.class_11531;

/**
 * Lists only some of Iris's rendering phases.
 */
public enum WorldRenderingPhase {
    NONE,
    CUSTOM_SKY,
    TERRAIN_SOLID,
    TERRAIN_CUTOUT,
    TERRAIN_TRANSLUCENT,
    CLOUDS,
    RAIN_SNOW,
    WORLD_BORDER,
    DEBUG;

    public static WorldRenderingPhase fromTerrainRenderType(class_11531 layer) {
        return switch (layer) {
            case field_61022 -> TERRAIN_SOLID;
            case field_61023 -> TERRAIN_CUTOUT;
            case field_61024 -> TERRAIN_TRANSLUCENT;
        };
    }
}
