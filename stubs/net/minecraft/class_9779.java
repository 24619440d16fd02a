// Stand-in for the host game's delta tracker: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFrozen);
}
