// Stand-in for the host game's sky renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9975 implements AutoCloseable {
    public final List<String> drawn = new ArrayList<>();
    public boolean closed;

    public void method_62312() {
        this.drawn.add("end sky");
    }

    public void method_62302(float red, float green, float blue) {
        this.drawn.add("sky disc");
    }

    public void method_62306(class_4587 poseStack, class_4597.class_4598 bufferSource, float sunAngle, int color) {
        this.drawn.add("sunrise");
    }

    public void method_62307(class_4587 poseStack, class_4597.class_4598 bufferSource, float timeOfDay, int moonPhase, float rainBrightness, float starBrightness) {
        this.drawn.add("celestial");
    }

    public void method_62305() {
        this.drawn.add("dark disc");
    }

    @Override
    public void close() {
        // This frees nothing and only sets closed, whereas the game releases the sky's GPU
        // buffers.
        this.closed = true;
    }
}
