// Stand-in for the host game's text formatting: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_124 {
    field_1067,
    field_1061;
}
