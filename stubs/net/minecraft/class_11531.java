// Stand-in for the host game's terrain layer groups.
package net.minecraft;

public enum class_11531 {
    field_61022,
    field_61023,
    field_61024
}
