// Stand-in for the host game's cloud option: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_4063 {
    field_18162,
    field_18164;
}
