// Plain stand-in for Iris's wrapped render layer: a layer under its own name that keeps the layer it wraps.
package net.irisshaders.iris.layer;

import net.minecraft.class_1921;

public class OuterWrappedRenderType extends class_1921 {
    public final class_1921 wrapped;
    public final IsOutlineRenderStateShard extra;

    public OuterWrappedRenderType(String name, class_1921 wrapped, IsOutlineRenderStateShard extra) {
        super(name);
        this.wrapped = wrapped;
        this.extra = extra;
    }
}
