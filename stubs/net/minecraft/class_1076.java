// Stand-in for the host game's language manager: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_1076 {
}
