// Stand-in for the host game's debug-visibility marker: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface class_5996 {
}
