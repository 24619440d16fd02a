// Plain stand-in for Iris's interface that swaps the renderer's culling data for the shadow pass.
package net.irisshaders.iris.shadows;

public interface CullingDataCache {
    void saveState();

    void restoreState();
}
