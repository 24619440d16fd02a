// Stand-in for the host game's profiler holder: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_10209 {
    public static class_3695 profiler = new class_3695();

    public static class_3695 method_64146() {
        return profiler;
    }
}
