// Plain stand-in for Iris's outline render state.
package net.irisshaders.iris.layer;

public class IsOutlineRenderStateShard {
    public static final IsOutlineRenderStateShard INSTANCE = new IsOutlineRenderStateShard();
}
