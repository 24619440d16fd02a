// Plain stand-in for Shoulder Surfing's client state; the host sets the instance at start.
package com.github.exopandora.shouldersurfing.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_4184;
import org.joml.Matrix4f;

public class ShoulderSurfingImpl {
    public static ShoulderSurfingImpl instance;
    public final CameraEntityRenderer cameraEntityRenderer = new CameraEntityRenderer();
    public final CrosshairRenderer crosshairRenderer = new CrosshairRenderer();

    public static ShoulderSurfingImpl getInstance() {
        return instance;
    }

    public CameraEntityRenderer getCameraEntityRenderer() {
        return this.cameraEntityRenderer;
    }

    public CrosshairRenderer getCrosshairRenderer() {
        return this.crosshairRenderer;
    }

    public static class CameraEntityRenderer {
        public boolean hideCameraEntity;
        public final List<String> calls = new ArrayList<>();

        public boolean preRenderCameraEntity(class_1297 entity, float partialTick) {
            this.calls.add("pre");
            return this.hideCameraEntity;
        }

        public void postRenderCameraEntity(class_1297 entity, float partialTick) {
            this.calls.add("post");
        }
    }

    public static class CrosshairRenderer {
        public int raytraces;

        /**
         * Ignores all four arguments and only counts calls, while Shoulder Surfing's version
         * computes the dynamic crosshair raytrace from them.
         */
        public void updateDynamicRaytrace(class_4184 camera, Matrix4f modelView, Matrix4f projection, float partialTick) {
            ++this.raytraces;
        }
    }
}
