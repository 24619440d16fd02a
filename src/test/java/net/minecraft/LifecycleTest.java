/*
 * Covers the renderer's life: loading and unloading a level, reloading, resizing, drawing the
 * outline target onto the main target, and closing. setUp only builds the renderer, so each test
 * itself decides whether a level is loaded or an outline target exists. The static field helper
 * reads private renderer state by name and is shared with the other tests.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.InvalidateRenderStateCallback;
import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LifecycleTest {
    private class_761 renderer;

    @BeforeEach
    void setUp() {
        this.renderer = Example.setUp();
    }

    /**
     * getDeclaredField looks only in the owner's runtime class, not its superclasses, and throws
     * NoSuchFieldException for an unknown name.
     */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    void loadBuildsCompilerAndStorageAndUnloadDropsThem() throws ReflectiveOperationException {
        int[] invalidations = {0};
        InvalidateRenderStateCallback.EVENT.register(() -> ++invalidations[0]);
        this.renderer.method_3244(Example.level);
        SodiumWorldRenderer terrain = this.renderer.sodium$getWorldRenderer();
        // A single level load fires the invalidate event exactly once.
        assertEquals(1, invalidations[0]);
        class_846 compiler = this.renderer.method_34810();
        assertNotNull(compiler);
        class_769 storage = (class_769)field(this.renderer, "field_4112");
        // With the example level loaded, method_34811 reports 24.0 and method_34812 reports 12.0.
        assertEquals(24.0, this.renderer.method_34811());
        assertEquals(12.0, this.renderer.method_34812());
        assertSame(Example.level, terrain.level);

        // Unloading closes the storage, clears the field that held it, releases the compiler,
        // empties the visible sections and takes the level off the terrain renderer.
        this.renderer.method_3244(null);
        assertTrue(storage.closed);
        assertNull(field(this.renderer, "field_4112"));
        assertTrue(compiler.released);
        assertNull(this.renderer.method_34810());
        assertTrue(this.renderer.method_62220().isEmpty());
        assertNull(terrain.level);
    }

    @Test
    void reloadKeepsOneOutlineTargetAtWindowSize() throws ReflectiveOperationException {
        this.renderer.method_14491(new class_3300() {});
        class_276 first = (class_276)field(this.renderer, "field_53080");
        this.renderer.method_14491(new class_3300() {});
        class_276 second = (class_276)field(this.renderer, "field_53080");
        // Each reload closes the previous outline target, so only one stays open. The new one
        // takes the window's 854 by 480 size, not any earlier resize.
        assertTrue(first.closed);
        assertFalse(second.closed);
        assertEquals(List.of(854, 480), List.of(second.field_1482, second.field_1481));
    }

    @Test
    void resizeSchedulesTerrainUpdateAndResizesOnlyAnExistingTarget() throws ReflectiveOperationException {
        this.renderer.method_3242(1280, 720);
        // Before any reload there is no outline target to resize, yet the resize still counts one
        // terrain update.
        assertNull(field(this.renderer, "field_53080"));
        assertEquals(1, this.renderer.sodium$getWorldRenderer().terrainUpdates);
        this.renderer.method_14491(new class_3300() {});
        this.renderer.method_3242(1280, 720);
        class_276 target = (class_276)field(this.renderer, "field_53080");
        // Once a target exists, resizing sets it to 1280 by 720 and adds a second terrain update.
        assertEquals(List.of(1280, 720), List.of(target.field_1482, target.field_1481));
        assertEquals(2, this.renderer.sodium$getWorldRenderer().terrainUpdates);
    }

    @Test
    void outlineIsDrawnOntoMainTargetOnlyWhenOutlinesApply() {
        // With no outline target yet, nothing is drawn onto the main target.
        this.renderer.method_3254();
        assertTrue(Example.client.method_1522().drawnOnto.isEmpty());
        this.renderer.method_14491(new class_3300() {});
        // A panoramic frame skips the outline even when a target exists.
        Example.client.field_1773.panoramic = true;
        this.renderer.method_3254();
        assertTrue(Example.client.method_1522().drawnOnto.isEmpty());
        Example.client.field_1773.panoramic = false;
        this.renderer.method_3254();
        assertEquals(List.of("Entity Outline"), Example.client.method_1522().drawnOnto);
    }

    @Test
    void closeClosesOutlineTargetAndHelpers() throws ReflectiveOperationException {
        this.renderer.method_14491(new class_3300() {});
        class_276 target = (class_276)field(this.renderer, "field_53080");
        this.renderer.close();
        assertTrue(target.closed);
        // Closing also closes the objects in field_53075 and field_53076.
        assertTrue(((class_9975)field(this.renderer, "field_53075")).closed);
        assertTrue(((class_9955)field(this.renderer, "field_53076")).closed);
    }
}
