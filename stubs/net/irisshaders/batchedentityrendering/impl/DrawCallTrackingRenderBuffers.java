// Plain stand-in for Iris's interface on the render buffers.
package net.irisshaders.batchedentityrendering.impl;

public interface DrawCallTrackingRenderBuffers {
    void resetDrawCounts();
}
