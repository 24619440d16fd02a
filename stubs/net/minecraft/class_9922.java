// Stand-in for the host game's graphics resource allocator: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_9922 {
}
