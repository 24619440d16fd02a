// Stand-in for the host game's profiler; it keeps the names pushed: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3695 {
    public final List<String> pushed = new ArrayList<>();
    public int depth;

    public void method_15396(String name) {
        this.pushed.add(name);
        ++this.depth;
    }

    public void method_15407() {
        --this.depth;
    }

    public void method_15405(String name) {
        this.method_15407();
        this.method_15396(name);
    }
}
