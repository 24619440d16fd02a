// Small working replacement for the Fabric API world render context.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface WorldRenderContext {
    interface BlockOutlineContext {
    }
}
