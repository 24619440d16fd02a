// Stand-in for the host game's cloud renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9955 implements AutoCloseable {
    public final List<Float> drawnHeights = new ArrayList<>();
    public final List<Float> drawnTicks = new ArrayList<>();
    public int resets;
    public int cacheMarks;
    public boolean closed;

    public void method_62168(int color, class_4063 status, float height, class_243 cameraPos, float ticks) {
        this.drawnHeights.add(height);
        this.drawnTicks.add(ticks);
    }

    public void method_62166() {
        ++this.resets;
    }

    public void method_71099() {
        ++this.cacheMarks;
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
