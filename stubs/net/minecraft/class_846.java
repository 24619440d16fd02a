// Stand-in for the host game's section compiler: a plain stand-in that keeps the level, the builds and re-sorts it was asked for, and counts uploads.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class class_846 {
    public class_638 level;
    public final class_761 renderer;
    public final Executor executor;
    public final class_4599 renderBuffers;
    public final class_776 blockRenderer;
    public final class_824 blockEntityRenderer;
    public final List<class_851> syncBuilds = new ArrayList<>();
    public final List<class_851> asyncBuilds = new ArrayList<>();
    public final List<class_851> resorts = new ArrayList<>();
    public int resets;
    public int uploads;
    public boolean released;

    public class_846(class_638 level, class_761 renderer, Executor executor, class_4599 renderBuffers, class_776 blockRenderer, class_824 blockEntityRenderer) {
        this.level = level;
        this.renderer = renderer;
        this.executor = executor;
        this.renderBuffers = renderBuffers;
        this.blockRenderer = blockRenderer;
        this.blockEntityRenderer = blockEntityRenderer;
    }

    public void method_22752(class_638 level) {
        this.level = level;
    }

    public void method_72045() {
        ++this.resets;
    }

    public void method_3619() {
        this.released = true;
    }

    /**
     * This builds nothing and ignores regionCache; it only records the section, whereas the game
     * compiles the section's meshes on the calling thread.
     */
    public void method_3627(class_851 section, class_6850 regionCache) {
        this.syncBuilds.add(section);
    }

    public void method_22761() {
        ++this.uploads;
    }

    /** One section of the storage, with its dirty and sort state. */
    public static class class_851 {
        public final class_846 compiler;
        public long pos;
        public boolean dirty;
        public boolean important;
        public boolean allNeighbors;
        public boolean resortPending;
        public boolean translucent;
        public class_11516 data = class_11516.field_60935;

        public class_851(class_846 compiler, long pos) {
            this.compiler = compiler;
            this.pos = pos;
        }

        public boolean method_3672() {
            return this.dirty;
        }

        public boolean method_3673() {
            return this.allNeighbors;
        }

        public boolean method_3661() {
            return this.important;
        }

        public void method_3662() {
            this.dirty = false;
            this.important = false;
        }

        public long method_62975() {
            return this.pos;
        }

        public class_11516 method_72052() {
            return this.data;
        }

        public boolean method_64066() {
            return this.resortPending;
        }

        public boolean method_64065() {
            return this.translucent;
        }

        /**
         * This only records the section in the owning compiler's asyncBuilds and schedules nothing
         * on the executor, unlike the game, which queues a compile task.
         */
        public void method_22777(class_6850 regionCache) {
            this.compiler.asyncBuilds.add(this);
        }

        public void method_22773(class_846 compiler) {
            compiler.resorts.add(this);
        }
    }
}
