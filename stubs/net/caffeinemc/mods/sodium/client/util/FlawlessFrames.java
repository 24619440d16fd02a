// Plain stand-in for Sodium's flawless frames switch; the host sets it.
package net.caffeinemc.mods.sodium.client.util;

public class FlawlessFrames {
    public static boolean active;

    public static boolean isActive() {
        return active;
    }
}
