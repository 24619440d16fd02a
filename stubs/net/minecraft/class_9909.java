// Stand-in for the host game's frame graph builder; it keeps its passes and runs them in the order added: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9909 {
    public final List<class_9916> passes = new ArrayList<>();

    public class_9916 method_61911(String name) {
        class_9916 pass = new class_9916(name);
        this.passes.add(pass);
        return pass;
    }

    public <T> class_9925<T> method_61914(String name, T resource) {
        return new class_9925<>(name, resource);
    }

    public class_9925<class_276> method_61912(String name, class_9923 descriptor) {
        return new class_9925<>(name, new class_276(name, descriptor.width(), descriptor.height()));
    }

    public void method_61910(class_9922 allocator, class_9909.class_9910 inspector) {
        for (class_9916 pass : this.passes) {
            inspector.method_61946(pass.name);
            if (pass.task != null) {
                pass.task.run();
            }
            inspector.method_61947(pass.name);
        }
    }

    /** Inspector told before and after each pass runs. */
    public interface class_9910 {
        void method_61946(String passName);

        void method_61947(String passName);
    }
}
