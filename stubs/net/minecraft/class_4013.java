// Stand-in for the host game's resource reload listener: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_4013 {
    void method_14491(class_3300 resourceManager);
}
