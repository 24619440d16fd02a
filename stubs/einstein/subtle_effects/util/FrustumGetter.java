// Plain stand-in for Subtle Effects' frustum accessor.
package einstein.subtle_effects.util;

import net.minecraft.class_4604;

public interface FrustumGetter {
    class_4604 subtleEffects$getCullingFrustum();
}
