// Plain stand-in for Sodium's interface on the world renderer.
package net.caffeinemc.mods.sodium.client.world;

import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;

public interface LevelRendererExtension {
    SodiumWorldRenderer sodium$getWorldRenderer();
}
