// Stand-in for the host game's hit result: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_239 {
    public enum class_240 {
        field_1333,
        field_1332;
    }
}
