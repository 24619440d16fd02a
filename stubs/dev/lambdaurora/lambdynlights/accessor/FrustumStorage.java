// Plain stand-in for LambDynamicLights' frustum accessor.
package dev.lambdaurora.lambdynlights.accessor;

import net.minecraft.class_4604;

public interface FrustumStorage {
    class_4604 lambdynlights$getFrustum();
}
