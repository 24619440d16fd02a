/*
 * Checks the read-only information the renderer reports after two frames of the example level:
 * debug strings, visible and built section counts, and packed light. It also checks that the get,
 * set, invoke and prefixed accessor methods reach the same state the renderer uses. Private fields
 * are read through LifecycleTest.field.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.ArrayList;
import java.util.List;
import net.caffeinemc.mods.sodium.client.render.chunk.ChunkRenderMatrices;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InfoAndAccessorsTest {
    private class_761 renderer;

    @BeforeEach
    void setUp() {
        this.renderer = Example.setUp();
        this.renderer.method_3244(Example.level);
        Example.frame(this.renderer);
        Example.frame(this.renderer);
    }

    @Test
    void debugTextAndCountsComeFromTheLevelAndTerrain() {
        // Two of the three entities are drawn, as in FrameTest.
        assertEquals("E: 2/3, SD: 12", this.renderer.method_3272());
        int visible = this.renderer.method_3246();
        assertTrue(visible > 0);
        // The string repeats method_3246's count, with no pending sections after two frames.
        assertEquals("C: " + visible + " visible, 0 pending", this.renderer.method_3289());
        assertTrue(this.renderer.method_3281());
        // Scheduling one section makes method_3281 report false until the section is rebuilt.
        this.renderer.method_8571(0, 0, 0);
        assertFalse(this.renderer.method_3281());
        assertNull(this.renderer.method_29360());
        assertNull(this.renderer.method_29364());
        assertNull(this.renderer.method_62222());
    }

    @Test
    void lightIsFullBrightForEmissiveStatesElseRaisedToEmission() {
        // The lamp has emission 10. A stored first component of 3 is raised to 10, giving (10,7);
        // a stored 12 is already above 10, so (12,7) comes back unchanged.
        class_2338 pos = new class_2338(5, 70, 5);
        class_2680 lamp = new class_2680("lamp", class_11515.SOLID);
        lamp.emission = 10;
        Example.level.blocks.put(pos, lamp);
        Example.level.light.put(pos, class_765.method_23687(3, 7));
        assertEquals(class_765.method_23687(10, 7), class_761.method_23794(Example.level, pos));
        Example.level.light.put(pos, class_765.method_23687(12, 7));
        assertEquals(class_765.method_23687(12, 7), class_761.method_23794(Example.level, pos));
        // With emissive set, method_23793 returns 0xF000F0 whatever light is stored.
        lamp.emissive = true;
        assertEquals(0xF000F0, class_761.method_23793(class_10948.field_58200, Example.level, lamp, pos));
    }

    @Test
    void weatherAndCloudHelpersAreReached() throws ReflectiveOperationException {
        class_4184 camera = Example.client.field_1773.method_19418();
        this.renderer.method_62209(camera);
        class_9976 weather = (class_9976)LifecycleTest.field(this.renderer, "field_53078");
        // The last weather call gets the level, the camera, 0 and particle setting field_18197.
        assertArrayEquals(new Object[]{Example.level, camera, 0, class_4066.field_18197}, weather.calls.get(weather.calls.size() - 1));
        this.renderer.method_71118();
        // One call to method_71118 gives exactly one cache mark on the object from method_62196.
        assertEquals(1, this.renderer.method_62196().cacheMarks);
    }

    @Test
    void accessorsReachTheRendererState() {
        assertSame(Example.client.method_1561(), this.renderer.getEntityRenderDispatcher());
        assertSame(Example.level, this.renderer.getLevel());
        class_4599 buffers = new class_4599(new class_4597.class_4598());
        this.renderer.setRenderBuffers(buffers);
        assertSame(buffers, this.renderer.getRenderBuffers());
        assertFalse(this.renderer.invokeDoesMobEffectBlockSky(Example.client.field_1773.method_19418()));
        ChunkRenderMatrices matrices = new ChunkRenderMatrices(new Matrix4f(), new Matrix4f());
        this.renderer.sodium$setMatrices(matrices);
        assertSame(matrices, this.renderer.sodium$getMatrices());

        // All four frustum getters return the same object, so a mod that changes one sees the
        // change through the others.
        class_4604 frustum = this.renderer.getFrustum();
        assertSame(frustum, this.renderer.getCullingFrustum());
        assertSame(frustum, this.renderer.lambdynlights$getFrustum());
        assertSame(frustum, this.renderer.subtleEffects$getCullingFrustum());
        // The copy is a new object, with offset 8.
        class_4604 copy = class_761.method_52816(frustum);
        assertNotSame(frustum, copy);
        assertEquals(8, copy.offset);

        List<class_2586> visited = new ArrayList<>();
        // Calling the handler directly with a consumer visits the level's block entities in list
        // order.
        this.renderer.handler$emp000$sodium$replaceBlockEntityIteration(blockEntity -> visited.add((class_2586)blockEntity), new org.spongepowered.asm.mixin.injection.callback.CallbackInfo("blockEntities", true));
        assertEquals(Example.level.blockEntities, visited);
        this.renderer.invokeRenderEntity(Example.cowBehind, 0, 0, 0, 0, new class_4587(), buffers.method_23000());
        // The entity drawn last is cowBehind, so the invoker reaches the dispatcher even for an
        // entity outside the view.
        assertEquals(Example.cowBehind, Example.client.method_1561().drawn.get(Example.client.method_1561().drawn.size() - 1).entity());
    }

    @Test
    void saveAndRestoreSwapTheVisibleSectionsBack() throws ReflectiveOperationException {
        Object visible = LifecycleTest.field(this.renderer, "field_45616");
        // saveState puts a different object in field_45616, and restoreState puts the very same
        // original object back.
        this.renderer.saveState();
        assertNotSame(visible, LifecycleTest.field(this.renderer, "field_45616"));
        this.renderer.restoreState();
        assertSame(visible, LifecycleTest.field(this.renderer, "field_45616"));
    }
}
