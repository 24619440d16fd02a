// Stand-in for the host game's render buffers (with Iris loaded they track draw calls and level rendering): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import net.irisshaders.batchedentityrendering.impl.DrawCallTrackingRenderBuffers;
import net.irisshaders.batchedentityrendering.impl.RenderBuffersExt;

public class class_4599 implements DrawCallTrackingRenderBuffers, RenderBuffersExt {
    private final class_4597.class_4598 bufferSource;
    private final class_4597.class_4598 crumblingBufferSource = new class_4597.class_4598();
    private final class_4618 outlineBufferSource = new class_4618();
    public int drawCountResets;
    public boolean levelRendering;

    public class_4599(class_4597.class_4598 bufferSource) {
        this.bufferSource = bufferSource;
    }

    public class_4597.class_4598 method_23000() {
        return this.bufferSource;
    }

    public class_4597.class_4598 method_23001() {
        return this.crumblingBufferSource;
    }

    public class_4618 method_23003() {
        return this.outlineBufferSource;
    }

    @Override
    public void resetDrawCounts() {
        ++this.drawCountResets;
    }

    @Override
    public void beginLevelRendering() {
        this.levelRendering = true;
    }

    @Override
    public void endLevelRendering() {
        this.levelRendering = false;
    }
}
