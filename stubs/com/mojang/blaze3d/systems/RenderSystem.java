// Plain stand-in for the host's render system: the model-view stack, the shader fog, and a device whose command encoder keeps the clears.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_276;
import org.joml.Matrix4fStack;

public class RenderSystem {
    private static final Matrix4fStack MODEL_VIEW_STACK = new Matrix4fStack(16);
    private static final Device DEVICE = new Device();
    private static GpuBufferSlice shaderFog;

    public static Matrix4fStack getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    public static Device getDevice() {
        return DEVICE;
    }

    public static GpuBufferSlice getShaderFog() {
        return shaderFog;
    }

    public static void setShaderFog(GpuBufferSlice fog) {
        shaderFog = fog;
    }

    public static class Device {
        public final List<String> clears = new ArrayList<>();

        public Device createCommandEncoder() {
            return this;
        }

        /**
         * Unlike the game's encoder, nothing is cleared in this stub: only the color target's
         * owner and hex color are kept, and depth is ignored.
         */
        public void clearColorAndDepthTextures(class_276.Texture color, int clearColor, class_276.Texture depth, double clearDepth) {
            this.clears.add(color.owner().name + " to " + Integer.toHexString(clearColor));
        }
    }
}
