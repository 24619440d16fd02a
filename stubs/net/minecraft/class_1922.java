// Stand-in for the host game's block getter: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
