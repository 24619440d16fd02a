// Plain stand-in for the occlusion culling library's rounding helpers.
package com.logisticscraft.occlusionculling.util;

public class MathUtilities {
    public static int floor(double value) {
        return (int)Math.floor(value);
    }

    public static int ceil(double value) {
        return (int)Math.ceil(value);
    }
}
