// Plain stand-in for Sodium Extra's world renderer accessor.
package me.flashyreese.mods.sodiumextra.mixin.optimizations.beacon_beam_rendering;

import net.minecraft.class_4604;

public interface LevelRendererAccessor {
    class_4604 getCullingFrustum();
}
