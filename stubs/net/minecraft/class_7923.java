// Stand-in for the host game's registries (particle types by id): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final ParticleTypes field_41180 = new ParticleTypes();

    public static class ParticleTypes {
        public final Map<class_2396<?>, class_2960> ids = new HashMap<>();

        public class_2960 method_10221(class_2396<?> type) {
            return this.ids.get(type);
        }
    }
}
