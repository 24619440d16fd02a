// Stand-in for the host game's block destruction progress: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_3191 implements Comparable<class_3191> {
    private final int id;
    private final class_2338 pos;
    private int stage;
    private int updatedTick;

    public class_3191(int id, class_2338 pos) {
        this.id = id;
        this.pos = pos;
    }

    public class_2338 method_13991() {
        return this.pos;
    }

    public void method_13987(int stage) {
        this.stage = stage;
    }

    public int method_13988() {
        return this.stage;
    }

    public void method_13989(int tick) {
        this.updatedTick = tick;
    }

    public int method_13990() {
        return this.updatedTick;
    }

    @Override
    public int compareTo(class_3191 other) {
        return this.stage != other.stage ? Integer.compare(this.stage, other.stage) : Integer.compare(this.id, other.id);
    }
}
