// Plain stand-in for Better Enchants' interface on render layers.
package net.da0ne.betterenchants.mixin_accessors;

public interface RenderLayerAccessor {
    boolean Da0ne$notLayerBuffer();
}
