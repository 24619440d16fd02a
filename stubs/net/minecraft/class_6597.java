// Stand-in for the host game's chunk update priority option: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public enum class_6597 {
    field_34789,
    field_34790;
}
