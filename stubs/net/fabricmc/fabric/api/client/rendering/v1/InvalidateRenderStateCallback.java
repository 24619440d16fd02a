// Small working replacement for the Fabric API event fired when the renderer reloads.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public interface InvalidateRenderStateCallback {
    Event<InvalidateRenderStateCallback> EVENT = new Event<>(listeners -> () -> listeners.forEach(InvalidateRenderStateCallback::onInvalidate));

    void onInvalidate();
}
