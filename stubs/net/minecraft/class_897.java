// Stand-in for the host game's entity renderer; it keeps the name tags drawn: a plain stand-in with only the members the renderer calls.
// The file tests it with instanceof against both this class and EntityRendererInter, which Java 17 refuses for a subtype,
// so the renderers the host hands out are the nested subclass that carries the entity culling interface.
package net.minecraft;

import dev.tr7zw.entityculling.access.EntityRendererInter;
import java.util.ArrayList;
import java.util.List;

public class class_897 {
    public final List<class_2561> nameTags = new ArrayList<>();
    public class_243 renderOffset = new class_243(0, 0, 0);
    public boolean showName;

    /** The entity renderer with the entity culling mod loaded. */
    public static class Culling extends class_897 implements EntityRendererInter {
        @Override
        public boolean shadowShouldShowName(class_1297 entity) {
            return this.showName;
        }

        @Override
        public void shadowRenderNameTag(class_1297 entity, class_2561 name, class_4587 poseStack, class_4597 bufferSource, int light, float tickDelta) {
            this.nameTags.add(name);
        }
    }
}
