// Stand-in for the host game's section occlusion helper: a plain stand-in that keeps its storage and the sections, columns and refreshes it was told of.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_8679 {
    public class_769 storage;
    public final List<class_846.class_851> changedSections = new ArrayList<>();
    public final List<class_1923> changedColumns = new ArrayList<>();
    public int refreshes;

    public void method_52826(class_769 storage) {
        this.storage = storage;
    }

    /** Adds the storage's sections whose centre is in the frustum; those within one section of the camera also go to the near list. */
    public void method_52828(class_4604 frustum, List<class_846.class_851> visible, List<class_846.class_851> near) {
        if (this.storage == null) {
            return;
        }
        for (class_846.class_851 section : this.storage.field_4150) {
            class_2338 centre = class_4076.method_18677(section.pos).method_19768();
            if (!frustum.isVisible(centre.method_10263(), centre.method_10264(), centre.method_10260())) continue;
            visible.add(section);
            if (centre.method_10268(frustum.x, frustum.y, frustum.z) <= 24 * 24 * 3) {
                near.add(section);
            }
        }
    }

    public void method_52827(class_846.class_851 section) {
        this.changedSections.add(section);
    }

    public void method_52819(class_1923 chunkPos) {
        this.changedColumns.add(chunkPos);
    }

    public void method_52817() {
        ++this.refreshes;
    }
}
