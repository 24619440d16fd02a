// Plain stand-in for Sodium's viewport: it wraps the frustum it was made from.
package net.caffeinemc.mods.sodium.client.render.viewport;

import net.minecraft.class_4604;

public record Viewport(class_4604 frustum) {
}
