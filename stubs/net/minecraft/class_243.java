// Stand-in for the host game's three-component position vector: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public double method_10216() {
        return this.field_1352;
    }

    public double method_10214() {
        return this.field_1351;
    }

    public double method_10215() {
        return this.field_1350;
    }

    public double method_1028(double x, double y, double z) {
        double dx = x - this.field_1352, dy = y - this.field_1351, dz = z - this.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
}
