// Plain stand-in for the host's GPU buffer slice: a named slice.
package com.mojang.blaze3d.buffers;

public record GpuBufferSlice(String name) {
}
