// Stand-in for the host game's outline buffer source: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_4618 extends class_4597.class_4598 {
    public int color;
    public int outlineEnds;

    public void method_23286(int red, int green, int blue, int alpha) {
        this.color = class_9848.method_61330(alpha, red << 16 | green << 8 | blue);
    }

    public void method_23285() {
        ++this.outlineEnds;
    }
}
