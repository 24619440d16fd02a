// Plain stand-in for Iris's time uniforms: it counts the updates.
package net.irisshaders.iris.uniforms;

public class IrisTimeUniforms {
    public static int updates;

    public static void updateTime() {
        updates++;
    }
}
