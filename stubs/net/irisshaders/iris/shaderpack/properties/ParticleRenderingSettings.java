// Plain stand-in for Iris's particle ordering setting.
package net.irisshaders.iris.shaderpack.properties;

public enum ParticleRenderingSettings {
    BEFORE,
    MIXED,
    AFTER
}
