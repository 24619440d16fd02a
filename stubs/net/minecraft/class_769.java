// Stand-in for the host game's section storage: a plain stand-in holding (2 * view distance + 1)^2 columns of sections over the level's height, placed around a centre.
package net.minecraft;

public class class_769 {
    public final class_846.class_851[] field_4150;
    private final int size;
    private final int height;
    private final int minSectionY;
    public boolean closed;

    public class_769(class_846 compiler, class_638 level, int viewDistance, class_761 renderer) {
        this.size = viewDistance * 2 + 1;
        this.minSectionY = level.minY >> 4;
        this.height = (level.maxY - level.minY) >> 4;
        this.field_4150 = new class_846.class_851[this.size * this.size * this.height];
        for (int i = 0; i < this.field_4150.length; ++i) {
            this.field_4150[i] = new class_846.class_851(compiler, 0);
        }
    }

    public void method_3327() {
        this.closed = true;
    }

    /** Places the columns around the given section position. */
    public void method_3330(long centre) {
        class_4076 c = class_4076.method_18677(centre);
        int radius = this.size / 2;
        for (int x = 0; x < this.size; ++x) {
            for (int z = 0; z < this.size; ++z) {
                for (int y = 0; y < this.height; ++y) {
                    this.field_4150[(x * this.size + z) * this.height + y].pos = class_4076.method_18685(c.x - radius + x, this.minSectionY + y, c.z - radius + z);
                }
            }
        }
    }

    public class_846.class_851 method_62963(long pos) {
        for (class_846.class_851 section : this.field_4150) {
            if (section.pos == pos) {
                return section;
            }
        }
        return null;
    }
}
