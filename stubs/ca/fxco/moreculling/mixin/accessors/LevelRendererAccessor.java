// Plain stand-in for MoreCulling's world renderer accessor.
package ca.fxco.moreculling.mixin.accessors;

import net.minecraft.class_4604;

public interface LevelRendererAccessor {
    class_4604 getFrustum();
}
