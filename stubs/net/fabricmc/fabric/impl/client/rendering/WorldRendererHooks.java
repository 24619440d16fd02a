// Small working replacement for the Fabric API hook that hands out the renderer's context.
package net.fabricmc.fabric.impl.client.rendering;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

public interface WorldRendererHooks {
    WorldRenderContext fabric$getWorldRenderContext();
}
