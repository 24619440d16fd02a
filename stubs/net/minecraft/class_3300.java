// Stand-in for the host game's resource manager: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_3300 {
}
