// Stand-in for the host game's brightness getter: a plain stand-in with only the members the renderer calls.
package net.minecraft;

@FunctionalInterface
public interface class_10948 {
    class_10948 field_58200 = class_1920::packedLight;

    int packedBrightness(class_1920 level, class_2338 pos);
}
