// Stand-in for the host game's options: a plain stand-in with only the members the renderer calls.
package net.minecraft;

/**
 * Options holder in which method_1640 only counts saves without writing any file, and
 * Option.method_41748 stores the value with no validation or change callback.
 */
public class class_315 {
    public final Option<class_4066> particles = new Option<>(class_4066.field_18197);
    public final Option<class_5365> graphics = new Option<>(class_5365.field_25428);
    public final Option<Double> entityDistance = new Option<>(1.0);
    public final Option<class_6597> prioritizeChunkUpdates = new Option<>(class_6597.field_34789);
    public final Option<Boolean> highContrast = new Option<>(false);
    public int renderDistance = 12;
    public class_4063 clouds = class_4063.field_18164;
    public int saves;

    public Option<class_4066> method_42475() {
        return this.particles;
    }

    public Option<class_5365> method_42534() {
        return this.graphics;
    }

    public Option<Double> method_42517() {
        return this.entityDistance;
    }

    public Option<class_6597> method_41798() {
        return this.prioritizeChunkUpdates;
    }

    public Option<Boolean> method_64858() {
        return this.highContrast;
    }

    public int method_38521() {
        return this.renderDistance;
    }

    public class_4063 method_1632() {
        return this.clouds;
    }

    public void method_1640() {
        ++this.saves;
    }

    public static class Option<T> {
        private T value;

        public Option(T value) {
            this.value = value;
        }

        public T method_41753() {
            return this.value;
        }

        public void method_41748(T value) {
            this.value = value;
        }
    }
}
