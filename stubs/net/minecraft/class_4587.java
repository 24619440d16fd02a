// Stand-in for the host game's pose stack: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        this.stack.push(new class_4665(new Matrix4f(this.stack.peek().pose())));
    }

    public void method_22909() {
        this.stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        this.stack.peek().pose().translate((float) x, (float) y, (float) z);
    }

    public class_4665 method_23760() {
        return this.stack.peek();
    }

    public boolean method_67795() {
        return this.stack.size() == 1;
    }

    public record class_4665(Matrix4f pose) {
    }
}
