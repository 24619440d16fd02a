// Stand-in for the host game's weather renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9976 {
    public final List<Object[]> calls = new ArrayList<>();

    public void method_62319(class_638 level, class_4184 camera, int ticks, class_4066 particles) {
        this.calls.add(new Object[]{level, camera, ticks, particles});
    }

    public void method_62316(class_638 level, class_4597.class_4598 bufferSource, int ticks, float tickDelta, class_243 cameraPos) {
        this.calls.add(new Object[]{level, ticks, tickDelta});
    }
}
