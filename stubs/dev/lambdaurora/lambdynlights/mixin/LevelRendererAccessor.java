// Plain stand-in for LambDynamicLights' world renderer accessor.
package dev.lambdaurora.lambdynlights.mixin;

public interface LevelRendererAccessor {
    void lambdynlights$scheduleChunkRebuild(int x, int y, int z, boolean important);
}
