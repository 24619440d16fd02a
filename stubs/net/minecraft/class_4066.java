// Stand-in for the host game's particles option: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_4066 {
    field_18197,
    field_18198,
    field_18199;
}
