// Stand-in for the host game's section region cache; the stand-in builds hold nothing in it.
package net.minecraft;

public class class_6850 {
}
