// Plain stand-in for Iris's fully buffered buffer source: it keeps the groups and the batch types it was asked to end.
package net.irisshaders.batchedentityrendering.impl;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_4597;

public class FullyBufferedMultiBufferSource extends class_4597.class_4598 implements Groupable {
    public final List<String> calls = new ArrayList<>();

    @Override
    public void startGroup() {
        this.calls.add("startGroup");
    }

    @Override
    public void endGroup() {
        this.calls.add("endGroup");
    }

    public void readyUp() {
        this.calls.add("readyUp");
    }

    public void endBatchWithType(TransparencyType type) {
        this.calls.add("end " + type);
    }
}
