// Stand-in for the host game's resource identifier: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
