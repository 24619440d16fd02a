// Plain stand-in for Iris's hand renderer: it keeps which hand passes were drawn.
package net.irisshaders.iris.pathways;

import java.util.ArrayList;
import java.util.List;
import net.irisshaders.iris.pipeline.WorldRenderingPipeline;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import org.joml.Matrix4f;

/**
 * Methods ignore their arguments and just log a label; Iris draws the hand.
 */
public class HandRenderer {
    public static final HandRenderer INSTANCE = new HandRenderer();
    public final List<String> drawn = new ArrayList<>();

    public void renderSolid(Matrix4f modelView, float tickDelta, class_4184 camera, class_757 gameRenderer, WorldRenderingPipeline pipeline) {
        this.drawn.add("solid");
    }

    public void renderTranslucent(Matrix4f modelView, float tickDelta, class_4184 camera, class_757 gameRenderer, WorldRenderingPipeline pipeline) {
        this.drawn.add("translucent");
    }
}
