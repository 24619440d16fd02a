// Stand-in for the host game's game renderer (with Sodium loaded it is FogStorage): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import net.caffeinemc.mods.sodium.client.util.FogStorage;

public class class_757 implements FogStorage {
    public final class_4184 camera;
    public final class_308 lighting = new class_308();
    public boolean panoramic;
    public float farPlane = 192;
    public FogStorage.FogParameters fog = new FogStorage.FogParameters(0, 192);

    public class_757(class_4184 camera) {
        this.camera = camera;
    }

    public class_4184 method_19418() {
        return this.camera;
    }

    public boolean method_35765() {
        return this.panoramic;
    }

    public float method_32796() {
        return this.farPlane;
    }

    public class_308 method_71114() {
        return this.lighting;
    }

    @Override
    public FogStorage.FogParameters sodium$getFogParameters() {
        return this.fog;
    }
}
