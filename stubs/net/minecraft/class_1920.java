// Stand-in for the host game's block and light getter: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_1920 extends class_1922 {
    int packedLight(class_2338 pos);
}
