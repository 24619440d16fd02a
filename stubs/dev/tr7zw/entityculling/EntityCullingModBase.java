// Plain stand-in for Entity Culling's mod state; the host sets the instance at start.
package dev.tr7zw.entityculling;

public class EntityCullingModBase {
    public static EntityCullingModBase instance;
    public final Config config;
    public boolean debugHitboxes;
    public int skippedEntities;
    public int renderedEntities;

    public EntityCullingModBase(Config config) {
        this.config = config;
    }

    public static class Config {
        public boolean skipEntityCulling;
        public boolean renderNametagsThroughWalls;
    }
}
