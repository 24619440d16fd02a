// Stand-in for the host game's render layer (with Better Enchants loaded it has its accessor): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import net.da0ne.betterenchants.mixin_accessors.RenderLayerAccessor;

/**
 * Each layer is only a name with settable flags, carrying none of the vertex format or draw state
 * the game's render layers hold.
 */
public class class_1921 implements RenderLayerAccessor {
    private static final class_1921 SOLID = new class_1921("solid");
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped");
    private static final class_1921 ARMOR = new class_1921("armor");
    private static final class_1921 GLINT_1 = new class_1921("glint_1");
    private static final class_1921 GLINT_2 = new class_1921("glint_2");
    private static final class_1921 GLINT_3 = new class_1921("glint_3");
    private static final class_1921 WATER_MASK = new class_1921("water_mask");
    private static final class_1921 LINES = new class_1921("lines");
    private static final class_1921 THICK_LINES = new class_1921("thick_lines");
    public final String name;
    public boolean outline;
    public boolean notLayerBuffer;

    public class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23577() {
        return SOLID;
    }

    public static class_1921 method_23574() {
        return CUTOUT;
    }

    public static class_1921 method_34571() {
        return CUTOUT_MIPPED;
    }

    public static class_1921 method_27949() {
        return ARMOR;
    }

    public static class_1921 method_23590() {
        return GLINT_1;
    }

    public static class_1921 method_30676() {
        return GLINT_2;
    }

    public static class_1921 method_23591() {
        return GLINT_3;
    }

    public static class_1921 method_23589() {
        return WATER_MASK;
    }

    public static class_1921 method_23594() {
        return LINES;
    }

    public static class_1921 method_64914() {
        return THICK_LINES;
    }

    public boolean method_23037() {
        return this.outline;
    }

    @Override
    public boolean Da0ne$notLayerBuffer() {
        return this.notLayerBuffer;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
