// Plain stand-in for Sodium's render device: it counts how deep managed code is entered.
package net.caffeinemc.mods.sodium.client.gl.device;

public class RenderDevice {
    public static int managedDepth;

    public static void enterManagedCode() {
        ++managedDepth;
    }

    public static void exitManagedCode() {
        --managedDepth;
    }
}
