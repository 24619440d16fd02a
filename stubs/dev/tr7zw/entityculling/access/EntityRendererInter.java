// Plain stand-in for Entity Culling's interface on entity renderers.
package dev.tr7zw.entityculling.access;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public interface EntityRendererInter {
    boolean shadowShouldShowName(class_1297 entity);

    void shadowRenderNameTag(class_1297 entity, class_2561 name, class_4587 poseStack, class_4597 bufferSource, int light, float tickDelta);
}
