// Plain stand-in for the host's render pass.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public interface RenderPass {
    interface class_10885 {
        void upload(String name, GpuBufferSlice slice);
    }
}
