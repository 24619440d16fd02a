// Stand-in for the host game's window: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_1041(int method_4489, int method_4506) {
}
