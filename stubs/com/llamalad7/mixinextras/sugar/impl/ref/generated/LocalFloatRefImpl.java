// Stand-in for MixinExtras' generated local reference, which mixinextras-common lacks: it holds one float.
package com.llamalad7.mixinextras.sugar.impl.ref.generated;

import com.llamalad7.mixinextras.sugar.ref.LocalFloatRef;

public class LocalFloatRefImpl implements LocalFloatRef {
    private float value;

    public void init(float value) {
        this.value = value;
    }

    @Override
    public float get() {
        return this.value;
    }

    @Override
    public void set(float value) {
        this.value = value;
    }
}
