// Stand-in for the host game's dimension special effects: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_5294 {
    private final class_5401 skyType;
    public int sunriseColor;
    public float sunriseFrom = 0.2f;
    public float sunriseTo = 0.3f;
    public boolean foggy;

    public class_5294(class_5401 skyType) {
        this.skyType = skyType;
    }

    public class_5401 method_29992() {
        return this.skyType;
    }

    public boolean method_62183(float timeOfDay) {
        return timeOfDay >= this.sunriseFrom && timeOfDay <= this.sunriseTo;
    }

    public int method_62184(float timeOfDay) {
        return this.sunriseColor;
    }

    public boolean method_28110(int x, int z) {
        return this.foggy;
    }

    public enum class_5401 {
        field_25639,
        field_25640,
        field_25641;
    }
}
