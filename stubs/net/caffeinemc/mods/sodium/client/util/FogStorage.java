// Plain stand-in for Sodium's interface on the game renderer.
package net.caffeinemc.mods.sodium.client.util;

public interface FogStorage {
    FogParameters sodium$getFogParameters();

    record FogParameters(float start, float end) {
    }
}
