// Stand-in for the host game's entity (with the entity culling mod loaded it is Cullable): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import dev.tr7zw.entityculling.versionless.access.Cullable;

/**
 * The tick-interpolated eye position adds a fixed 1.62 to y for every entity, whereas the game
 * uses each entity's own eye height.
 */
public class class_1297 implements Cullable {
    public static double viewScale = 1.0;
    private final class_1299<?> type;
    private double x;
    private double y;
    private double z;
    public double field_6038;
    public double field_5971;
    public double field_5989;
    public int field_6012;
    public int teamColor = 0xFFFFFF;
    public boolean glowing;
    public boolean alwaysVisibleTo;
    public boolean culled;
    public boolean forcedVisible;
    public boolean outOfCamera = true;

    public class_1297(class_1299<?> type, double x, double y, double z) {
        this.type = type;
        this.x = this.field_6038 = x;
        this.y = this.field_5971 = y;
        this.z = this.field_5989 = z;
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(new class_243(this.x, this.y, this.z));
    }

    public int method_22861() {
        return this.teamColor;
    }

    public boolean method_5821(class_746 player) {
        return this.alwaysVisibleTo;
    }

    public static void method_5840(double scale) {
        viewScale = scale;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(this.type.toString());
    }

    public class_243 method_5836(float tickDelta) {
        return new class_243(class_3532.method_16436(tickDelta, this.field_6038, this.x), class_3532.method_16436(tickDelta, this.field_5971, this.y) + 1.62, class_3532.method_16436(tickDelta, this.field_5989, this.z));
    }

    @Override
    public boolean isForcedVisible() {
        return this.forcedVisible;
    }

    @Override
    public boolean isCulled() {
        return this.culled;
    }

    @Override
    public void setOutOfCamera(boolean outOfCamera) {
        this.outOfCamera = outOfCamera;
    }
}
