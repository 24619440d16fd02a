// Stand-in for the host game's frame graph pass: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9916 {
    public final String name;
    public final List<String> writes = new ArrayList<>();
    public final List<String> reads = new ArrayList<>();
    public Runnable task;

    public class_9916(String name) {
        this.name = name;
    }

    public <T> class_9925<T> method_61933(class_9925<T> handle) {
        this.writes.add(handle.name());
        return new class_9925<>(handle.name(), handle.get());
    }

    public void method_61928(class_9925<?> handle) {
        this.reads.add(handle.name());
    }

    public void method_61927(class_9916 after) {
        this.reads.add(after.name);
    }

    public void method_61929(Runnable task) {
        this.task = task;
    }
}
