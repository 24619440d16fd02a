// Stand-in for the host game's vertex consumer combiner: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_4720 {
    public static class_4588 method_24037(class_4588 first, class_4588 second) {
        return new Pair(first, second);
    }

    public record Pair(class_4588 first, class_4588 second) implements class_4588 {
    }
}
