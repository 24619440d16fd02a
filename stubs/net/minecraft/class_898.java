// Stand-in for the host game's entity render dispatcher; it keeps each entity it was asked to draw with its offsets: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_898 {
    public final Map<class_1299<?>, class_897> renderers = new HashMap<>();
    public final List<Drawn> drawn = new ArrayList<>();
    public class_638 level;
    public class_4184 camera;

    public void method_3944(class_638 level) {
        this.level = level;
    }

    public void method_3941(class_638 level, class_4184 camera, class_1297 crosshairEntity) {
        this.level = level;
        this.camera = camera;
    }

    public boolean method_3950(class_1297 entity, class_4604 frustum, double cameraX, double cameraY, double cameraZ) {
        return frustum.isVisible(entity.method_23317(), entity.method_23318(), entity.method_23321());
    }

    /** Typed as Object: the caller tests the result with instanceof class_897, which Java 17 refuses on a class_897 expression. */
    public Object method_3953(class_1297 entity) {
        return this.renderers.get(entity.method_5864());
    }

    public int method_23839(class_1297 entity, float tickDelta) {
        return this.level.packedLight(entity.method_24515());
    }

    public void method_62424(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 poseStack, class_4597 bufferSource, int light) {
        this.drawn.add(new Drawn(entity, x, y, z, bufferSource));
    }

    public record Drawn(class_1297 entity, double x, double y, double z, class_4597 bufferSource) {
    }
}
