// Stand-in for the host game's utilities (background executor): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_156 {
    public static Executor method_18349() {
        return Runnable::run;
    }
}
