/*
 * Checks that the class_761 from Example.setUp gives class_2960.method_60656("private/class_761")
 * as its Fabric reload id and depends only on the textures reload key.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import java.util.Collections;
import net.fabricmc.fabric.api.resource.ResourceReloadListenerKeys;
import org.junit.jupiter.api.Test;

class ReloadListenerIdTest {
    @Test
    void idComesFromTheClassNameAndTexturesLoadFirst() {
        class_761 renderer = Example.setUp();
        assertEquals(class_2960.method_60656("private/class_761"), renderer.getFabricId());
        assertEquals(Collections.singletonList(ResourceReloadListenerKeys.TEXTURES), renderer.getFabricDependencies());
    }
}
