// Stand-in for the host game's particle engine (with Iris loaded it is phased); it keeps the particles it was given: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.irisshaders.iris.fantastic.ParticleRenderingPhase;
import net.irisshaders.iris.fantastic.PhasedParticleEngine;

public class class_702 implements PhasedParticleEngine {
    public final List<class_703> particles = new ArrayList<>();
    public final List<ParticleRenderingPhase> drawnPhases = new ArrayList<>();
    public ParticleRenderingPhase phase;
    public RuntimeException failure;

    public class_703 method_3056(class_2394 options, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        if (this.failure != null) {
            throw this.failure;
        }
        class_703 particle = new class_703(options, x, y, z);
        this.particles.add(particle);
        return particle;
    }

    public void method_3049(class_4184 camera, float tickDelta, class_4597.class_4598 bufferSource) {
        this.drawnPhases.add(this.phase);
    }

    @Override
    public void setParticleRenderingPhase(ParticleRenderingPhase phase) {
        this.phase = phase;
    }
}
