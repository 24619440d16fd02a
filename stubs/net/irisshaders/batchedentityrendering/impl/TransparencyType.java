// Plain stand-in for Iris's batch transparency types.
package net.irisshaders.batchedentityrendering.impl;

public enum TransparencyType {
    OPAQUE,
    OPAQUE_DECAL,
    WATER_MASK
}
