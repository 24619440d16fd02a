// Plain stand-in for Iris's render state helper: it keeps the culling backup and the polygon mode.
package net.irisshaders.iris.gl;

public class IrisRenderSystem {
    public static boolean cullingBackedUp;
    public static boolean occlusionCullingDisabled;
    public static int polygonMode;

    public static void backupAndDisableCullingState(boolean disableOcclusionCulling) {
        cullingBackedUp = true;
        occlusionCullingDisabled = disableOcclusionCulling;
    }

    public static void restoreCullingState() {
        cullingBackedUp = false;
    }

    public static void setPolygonMode(int mode) {
        polygonMode = mode;
    }
}
