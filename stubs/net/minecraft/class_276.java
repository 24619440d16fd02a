// Stand-in for the host game's render target; it keeps its size and what was drawn onto it: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_276 {
    public final String name;
    public int field_1482;
    public int field_1481;
    public boolean closed;
    public final List<String> drawnOnto = new ArrayList<>();

    public class_276(String name, int width, int height) {
        this.name = name;
        this.field_1482 = width;
        this.field_1481 = height;
    }

    public void method_1238() {
        this.closed = true;
    }

    public void method_1234(int width, int height) {
        this.field_1482 = width;
        this.field_1481 = height;
    }

    public Texture method_30277() {
        return new Texture(this, "color");
    }

    public Texture method_30278() {
        return new Texture(this, "depth");
    }

    public Texture method_71639() {
        return new Texture(this, "color view");
    }

    public void method_29329(class_276 source) {
        this.drawnOnto.add("depth of " + source.name);
    }

    public void method_68445(Texture target) {
        target.owner().drawnOnto.add(this.name);
    }

    public record Texture(class_276 owner, String kind) {
    }
}
