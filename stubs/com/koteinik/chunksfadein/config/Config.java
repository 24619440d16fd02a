// Plain stand-in for Chunks Fade In's config; the host sets the flags at start.
package com.koteinik.chunksfadein.config;

public class Config {
    public static boolean isModEnabled;
    public static boolean isFadeEnabled;
    public static boolean isAnimationEnabled;
}
