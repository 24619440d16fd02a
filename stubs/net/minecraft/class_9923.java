// Stand-in for the host game's render target descriptor: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_9923(int width, int height, boolean useDepth, int clearColor) {
}
