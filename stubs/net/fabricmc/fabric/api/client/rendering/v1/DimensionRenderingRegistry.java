// Small working replacement for the Fabric API registry of sky, cloud and weather renderers per dimension.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class DimensionRenderingRegistry {
    private static final Map<class_2960, SkyRenderer> SKY_RENDERERS = new HashMap<>();
    private static final Map<class_2960, CloudRenderer> CLOUD_RENDERERS = new HashMap<>();
    private static final Map<class_2960, WeatherRenderer> WEATHER_RENDERERS = new HashMap<>();

    /**
     * Keyed by a plain class_2960, while Fabric API keys by a world registry key; in this stub a
     * second registration for a dimension replaces the first.
     */
    public static void registerSkyRenderer(class_2960 dimension, SkyRenderer renderer) {
        SKY_RENDERERS.put(dimension, renderer);
    }

    public static void registerCloudRenderer(class_2960 dimension, CloudRenderer renderer) {
        CLOUD_RENDERERS.put(dimension, renderer);
    }

    public static void registerWeatherRenderer(class_2960 dimension, WeatherRenderer renderer) {
        WEATHER_RENDERERS.put(dimension, renderer);
    }

    public static SkyRenderer getSkyRenderer(class_2960 dimension) {
        return SKY_RENDERERS.get(dimension);
    }

    public static CloudRenderer getCloudRenderer(class_2960 dimension) {
        return CLOUD_RENDERERS.get(dimension);
    }

    public static WeatherRenderer getWeatherRenderer(class_2960 dimension) {
        return WEATHER_RENDERERS.get(dimension);
    }

    public interface SkyRenderer {
        void render(WorldRenderContext context);
    }

    public interface CloudRenderer {
        void render(WorldRenderContext context);
    }

    public interface WeatherRenderer {
        void render(WorldRenderContext context);
    }
}
