// Stand-in for the host game's multi buffer source; the buffer source keeps the layers asked for and ended: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    public static class class_4598 implements class_4597 {
        public final List<class_1921> requested = new ArrayList<>();
        public final List<class_1921> ended = new ArrayList<>();
        public int endAll;
        public int endLast;

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            this.requested.add(layer);
            return new Buffer(layer);
        }

        public void method_22994(class_1921 layer) {
            this.ended.add(layer);
        }

        public void method_22993() {
            ++this.endAll;
        }

        public void method_37104() {
            ++this.endLast;
        }
    }

    public record Buffer(class_1921 layer) implements class_4588 {
    }
}
