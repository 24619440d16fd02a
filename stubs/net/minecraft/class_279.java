// Stand-in for the host game's post-effect chain; it keeps the frames it was added to: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_279 {
    public final List<class_9909> addedTo = new ArrayList<>();

    public void method_62234(class_9909 frameGraph, int width, int height, class_9960 targets) {
        this.addedTo.add(frameGraph);
        class_9916 pass = frameGraph.method_61911("post_chain");
        targets.field_53091 = pass.method_61933(targets.field_53091);
    }
}
