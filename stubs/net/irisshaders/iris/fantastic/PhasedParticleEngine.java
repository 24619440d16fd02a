// Plain stand-in for Iris's interface on the particle engine.
package net.irisshaders.iris.fantastic;

public interface PhasedParticleEngine {
    void setParticleRenderingPhase(ParticleRenderingPhase phase);
}
