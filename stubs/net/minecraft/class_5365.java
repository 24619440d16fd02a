// Stand-in for the host game's graphics mode: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_5365 {
    field_25428,
    field_25429;
}
