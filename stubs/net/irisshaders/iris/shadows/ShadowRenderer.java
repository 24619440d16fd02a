// Plain stand-in for Iris's shadow renderer state.
package net.irisshaders.iris.shadows;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2586;

public class ShadowRenderer {
    public static boolean ACTIVE;
    public static final List<class_2586> visibleBlockEntities = new ArrayList<>();
}
