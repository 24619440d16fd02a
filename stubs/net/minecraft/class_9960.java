// Stand-in for the host game's frame graph handle holder: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.Set;

/**
 * Holds frame graph handles for the level's render targets, and method_62223 sets all seven back
 * to null; the two sets only list target ids.
 */
public class class_9960 {
    public static final Set<class_2960> field_53090 = Set.of(class_2960.method_60656("main"), class_2960.method_60656("translucent"), class_2960.method_60656("item_entity"), class_2960.method_60656("particles"), class_2960.method_60656("weather"), class_2960.method_60656("clouds"));
    public static final Set<class_2960> field_53903 = Set.of(class_2960.method_60656("main"), class_2960.method_60656("entity_outline"));
    public class_9925<class_276> field_53091;
    public class_9925<class_276> field_53092;
    public class_9925<class_276> field_53093;
    public class_9925<class_276> field_53094;
    public class_9925<class_276> field_53095;
    public class_9925<class_276> field_53096;
    public class_9925<class_276> field_53097;

    public void method_62223() {
        this.field_53091 = null;
        this.field_53092 = null;
        this.field_53093 = null;
        this.field_53094 = null;
        this.field_53095 = null;
        this.field_53096 = null;
        this.field_53097 = null;
    }
}
