// Stand-in for the host game's block state: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_2680 {
    private final String name;
    public boolean air;
    public boolean emissive;
    public int emission;
    public class_11515 layer;
    public class_238 shape = new class_238(0, 0, 0, 1, 1, 1);

    public class_2680(String name, class_11515 layer) {
        this.name = name;
        this.layer = layer;
    }

    public boolean method_26215() {
        return this.air;
    }

    public boolean method_26208(class_1920 level, class_2338 pos) {
        return this.emissive;
    }

    public int method_26213() {
        return this.emission;
    }

    public class_238 method_26172(class_1922 level, class_2338 pos, class_3726 context) {
        return this.shape;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
