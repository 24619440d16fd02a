// Plain stand-in for Iris's captured frame state: it keeps what it is given.
package net.irisshaders.iris.uniforms;

import org.joml.Matrix4f;

public class CapturedRenderingState {
    public static final CapturedRenderingState INSTANCE = new CapturedRenderingState();
    public Matrix4f gbufferModelView;
    public Matrix4f gbufferProjection;
    public float tickDelta;
    public float cloudTime;

    public void setGbufferModelView(Matrix4f gbufferModelView) {
        this.gbufferModelView = gbufferModelView;
    }

    public void setGbufferProjection(Matrix4f gbufferProjection) {
        this.gbufferProjection = gbufferProjection;
    }

    public void setTickDelta(float tickDelta) {
        this.tickDelta = tickDelta;
    }

    public void setCloudTime(float cloudTime) {
        this.cloudTime = cloudTime;
    }
}
