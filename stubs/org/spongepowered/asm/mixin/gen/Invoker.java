// Shadows the mixin library's annotation of the same name: the exported file adds the target member.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Invoker {
    String value() default "";

    boolean remap() default true;

    String target() default "";
}
