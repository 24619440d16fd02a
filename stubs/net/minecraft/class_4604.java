// Stand-in for the host game's frustum (with Sodium loaded it is a ViewportProvider): a plain stand-in that tests points against the projection times model-view matrix, relative to the camera position.
package net.minecraft;

import net.caffeinemc.mods.sodium.client.render.viewport.Viewport;
import net.caffeinemc.mods.sodium.client.render.viewport.ViewportProvider;
import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

/**
 * Frustum test relative to the position set by method_23088; method_38557 only records the offset,
 * whereas the game's frustum also shifts that position back.
 */
public class class_4604 implements ViewportProvider {
    private final Matrix4f matrix;
    private final FrustumIntersection intersection;
    public double x;
    public double y;
    public double z;
    public int offset;

    public class_4604(Matrix4f modelView, Matrix4f projection) {
        this.matrix = new Matrix4f(projection).mul(modelView);
        this.intersection = new FrustumIntersection(this.matrix);
    }

    public class_4604(class_4604 other) {
        this(new Matrix4f(), other.matrix);
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.offset = other.offset;
    }

    public void method_23088(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_4604 method_38557(int offset) {
        this.offset = offset;
        return this;
    }

    public boolean isVisible(double x, double y, double z) {
        return this.intersection.testPoint((float)(x - this.x), (float)(y - this.y), (float)(z - this.z));
    }

    public boolean isVisible(class_238 box) {
        return this.intersection.testAab((float)(box.field_1323 - this.x), (float)(box.field_1322 - this.y), (float)(box.field_1321 - this.z), (float)(box.field_1320 - this.x), (float)(box.field_1325 - this.y), (float)(box.field_1324 - this.z));
    }

    @Override
    public Viewport sodium$createViewport() {
        return new Viewport(this);
    }
}
