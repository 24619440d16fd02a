// Plain stand-in for Better Enchants: its two sets of extra render layers, filled by the host.
package net.da0ne.betterenchants;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1921;

public class BetterEnchants {
    public static final Layers ENCHANTMENT_MASK_LAYERS = new Layers();
    public static final Layers SOLID_OUTLINE_LAYERS = new Layers();

    public static class Layers {
        public final List<class_1921> layers = new ArrayList<>();

        public Iterable<class_1921> renderLayers() {
            return this.layers;
        }
    }
}
