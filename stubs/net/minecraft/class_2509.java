// Stand-in for the host game's NBT ops: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_2509 {
    public static final class_2509 field_11560 = new class_2509();
}
