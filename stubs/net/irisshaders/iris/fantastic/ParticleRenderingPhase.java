// Plain stand-in for Iris's particle phases.
package net.irisshaders.iris.fantastic;

public enum ParticleRenderingPhase {
    EVERYTHING,
    OPAQUE,
    TRANSLUCENT
}
