// Plain stand-in for Particle Effects' manager: a particle with a registered swap spawns its replacement instead.
package net.lopymine.pe.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2394;
import net.minecraft.class_638;
import net.minecraft.class_703;

public class ParticleEffectsManager {
    public static final Map<class_2394, class_2394> swaps = new HashMap<>();

    public static class_703 swapParticle(class_638 level, class_2394 parameters, Function<class_2394, class_703> spawner, Supplier<class_703> original) {
        class_2394 replacement = swaps.get(parameters);
        return replacement != null ? spawner.apply(replacement) : original.get();
    }
}
