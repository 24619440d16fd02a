// Stand-in for the host game's model bakery (crack layers): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1088 {
    public static final List<class_1921> field_21772 = new ArrayList<>();

    static {
        for (int stage = 0; stage < 10; ++stage) {
            field_21772.add(new class_1921("destroy_stage_" + stage));
        }
    }
}
