// Stand-in for the host game's mob effects: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_1294 {
    public static final class_1294 field_5919 = new class_1294();
    public static final class_1294 field_38092 = new class_1294();
}
