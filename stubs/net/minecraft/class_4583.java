// Stand-in for the host game's sheeted decal vertex wrapper: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_4583(class_4588 delegate, class_4587.class_4665 pose, float scale) implements class_4588 {
}
