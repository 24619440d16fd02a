// Stand-in for the host game's frame graph resource handle: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public record class_9925<T>(String name, T resource) {
    public T get() {
        return this.resource;
    }
}
