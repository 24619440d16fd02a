// Plain stand-in for Entity Culling's helpers: the entity types that ignore culling are a set the host fills.
package dev.tr7zw.entityculling;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_897;

public class NMSCullingHelper {
    public static final Set<class_1299<?>> ignoredTypes = new HashSet<>();

    public static boolean ignoresCulling(class_1297 entity) {
        return ignoredTypes.contains(entity.method_5864());
    }

    public static class_243 getRenderOffset(class_897 renderer, class_1297 entity, float tickDelta) {
        return renderer.renderOffset;
    }

    /** A one-block box standing on the entity's position. */
    public static class_238 getCullingBox(class_1297 entity) {
        return new class_238(entity.method_23317() - 0.5, entity.method_23318(), entity.method_23321() - 0.5, entity.method_23317() + 0.5, entity.method_23318() + 1, entity.method_23321() + 0.5);
    }
}
