// Plain stand-in for Subtle Effects' interface on particles.
package einstein.subtle_effects.util;

public interface ParticleAccessor {
    void subtleEffects$force();
}
