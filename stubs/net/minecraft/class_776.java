// Stand-in for the host game's block renderer; it keeps the crack overlays it drew: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_776 {
    public final List<class_2338> cracks = new ArrayList<>();

    public void method_23071(class_2680 state, class_2338 pos, class_1920 level, class_4587 poseStack, class_4588 consumer) {
        this.cracks.add(pos);
    }
}
