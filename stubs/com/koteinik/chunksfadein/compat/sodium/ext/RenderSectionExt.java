// Plain stand-in for Chunks Fade In's interface on Sodium's render section.
package com.koteinik.chunksfadein.compat.sodium.ext;

public interface RenderSectionExt {
}
