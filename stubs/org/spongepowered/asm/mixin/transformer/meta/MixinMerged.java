// Shadows the mixin library's annotation of the same name: the exported file also puts it on members that the library's version does not allow, and adds sessionId.
package org.spongepowered.asm.mixin.transformer.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MixinMerged {
    String mixin();

    int priority();

    String sessionId();
}
