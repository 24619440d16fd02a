// Stand-in for the host game's item renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_918 {
}
