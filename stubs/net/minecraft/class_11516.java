// Stand-in for the host game's compiled section data: a plain stand-in holding the section's block entities and its sort request.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11516 {
    public static final class_11516 field_60935 = new class_11516();
    public final List<class_2586> blockEntities = new ArrayList<>();
    public boolean needsSort;

    public boolean method_72036(class_10196 sortState) {
        return this.needsSort;
    }

    public List<class_2586> method_72033() {
        return this.blockEntities;
    }
}
