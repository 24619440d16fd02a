package net.minecraft;

/**
 * Frame graph inspector of class_761: each pass is recorded in the profiler under its name,
 * pushed before the pass runs and popped after it.
 */
class class_761$1 implements class_9909.class_9910 {
    private final class_3695 profiler;

    class_761$1(class_761 renderer, class_3695 profiler) {
        this.profiler = profiler;
    }

    @Override
    public void method_61946(String passName) {
        this.profiler.method_15396(passName);
    }

    @Override
    public void method_61947(String passName) {
        this.profiler.method_15407();
    }
}
