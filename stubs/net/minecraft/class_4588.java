// Stand-in for the host game's vertex consumer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public interface class_4588 {
}
