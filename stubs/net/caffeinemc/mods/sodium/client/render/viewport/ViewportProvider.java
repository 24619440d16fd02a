// Plain stand-in for Sodium's interface on the frustum.
package net.caffeinemc.mods.sodium.client.render.viewport;

public interface ViewportProvider {
    Viewport sodium$createViewport();
}
