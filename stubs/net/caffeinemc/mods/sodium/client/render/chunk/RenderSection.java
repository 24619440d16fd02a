// Plain stand-in for Sodium's render section (with Chunks Fade In loaded it is RenderSectionExt).
package net.caffeinemc.mods.sodium.client.render.chunk;

import com.koteinik.chunksfadein.compat.sodium.ext.RenderSectionExt;

public class RenderSection implements RenderSectionExt {
}
