// Plain stand-in for Entity Culling's interface on entities.
package dev.tr7zw.entityculling.versionless.access;

public interface Cullable {
    boolean isForcedVisible();

    boolean isCulled();

    void setOutOfCamera(boolean outOfCamera);
}
