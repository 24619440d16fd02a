// Stand-in for the host game's shape context: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_3726(class_1297 entity) {
    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726(entity);
    }
}
