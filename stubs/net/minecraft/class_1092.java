// Stand-in for the host game's model manager: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_1092 {
    public boolean method_21611(class_2680 oldState, class_2680 newState) {
        return oldState.layer != newState.layer || oldState.method_26215() != newState.method_26215();
    }
}
