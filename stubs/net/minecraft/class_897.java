// Stand-in for the host game's entity renderer (with entity culling loaded it is EntityRendererInter); it keeps the name tags drawn: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import dev.tr7zw.entityculling.access.EntityRendererInter;
import java.util.ArrayList;
import java.util.List;

public class class_897 implements EntityRendererInter {
    public final List<class_2561> nameTags = new ArrayList<>();
    public class_243 renderOffset = new class_243(0, 0, 0);
    public boolean showName;

    @Override
    public boolean shadowShouldShowName(class_1297 entity) {
        return this.showName;
    }

    @Override
    public void shadowRenderNameTag(class_1297 entity, class_2561 name, class_4587 poseStack, class_4597 bufferSource, int light, float tickDelta) {
        this.nameTags.add(name);
    }
}
