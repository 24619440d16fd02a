// Stand-in for the host game's camera submersion type: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_5636 {
    field_27885,
    field_27887,
    field_27888;
}
