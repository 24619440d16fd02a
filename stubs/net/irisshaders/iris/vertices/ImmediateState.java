// Plain stand-in for Iris's immediate-mode flag.
package net.irisshaders.iris.vertices;

public class ImmediateState {
    public static boolean isRenderingLevel;
}
