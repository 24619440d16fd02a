// Stand-in for the host game's particle (with Subtle Effects loaded it has its accessor): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import einstein.subtle_effects.util.ParticleAccessor;

public class class_703 implements ParticleAccessor {
    public final class_2394 options;
    public final double x;
    public final double y;
    public final double z;
    public boolean forced;

    public class_703(class_2394 options, double x, double y, double z) {
        this.options = options;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void subtleEffects$force() {
        this.forced = true;
    }
}
