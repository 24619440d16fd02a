// Plain stand-in for Iris's world rendering settings; the host sets INSTANCE at start.
package net.irisshaders.iris.shaderpack.materialmap;

public class WorldRenderingSettings {
    public static WorldRenderingSettings INSTANCE;
    public final boolean separateEntityDraws;

    public WorldRenderingSettings(boolean separateEntityDraws) {
        this.separateEntityDraws = separateEntityDraws;
    }

    public boolean shouldSeparateEntityDraws() {
        return this.separateEntityDraws;
    }
}
