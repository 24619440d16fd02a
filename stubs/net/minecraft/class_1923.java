// Stand-in for the host game's chunk column position: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_1923(int field_9181, int field_9180) {
}
