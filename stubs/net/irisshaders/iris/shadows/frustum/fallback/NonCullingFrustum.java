// Plain stand-in for Iris's frustum that culls nothing.
package net.irisshaders.iris.shadows.frustum.fallback;

import net.minecraft.class_4604;

public class NonCullingFrustum extends class_4604 {
    public NonCullingFrustum() {
        super(new org.joml.Matrix4f(), new org.joml.Matrix4f());
    }

    @Override
    public boolean isVisible(double x, double y, double z) {
        return true;
    }
}
