/*
 * Runs whole frames through Example.frame and checks which passes run, which entities are drawn
 * and where, and when the sky, the outline post chain and the clouds are left out. The evidence
 * comes from the profiler's pass names, the entity dispatcher's drawn list and the world render
 * events. setUp loads the example level and reloads once, so an outline target exists before any
 * frame.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import example.Example;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FrameTest {
    private class_761 renderer;

    @BeforeEach
    void setUp() {
        this.renderer = Example.setUp();
        this.renderer.method_3244(Example.level);
        this.renderer.method_14491(new class_3300() {});
    }

    /** Pass names run by the last frame graph, from the profiler. */
    private static List<String> framePasses() {
        List<String> pushed = class_10209.profiler.pushed;
        // lastIndexOf returns -1 when no "framegraph" was pushed; adding 1 then gives 0, and the
        // whole list is returned.
        return new ArrayList<>(pushed.subList(pushed.lastIndexOf("framegraph") + 1, pushed.size()));
    }

    /**
     * Checks that the expected names appear as a subsequence. One shared iterator means each match
     * must come after the previous one, with other names allowed in between: [a,x,b] matches a,b
     * but not b,a.
     */
    private static boolean inOrder(List<String> names, String... expected) {
        Iterator<String> it = names.iterator();
        outer:
        for (String name : expected) {
            while (it.hasNext()) {
                if (it.next().equals(name)) continue outer;
            }
            return false;
        }
        return true;
    }

    private List<class_1297> drawnInLastFrame() {
        List<class_1297> drawn = new ArrayList<>();
        // Clearing the drawn list first keeps only this frame's entities.
        Example.client.method_1561().drawn.clear();
        Example.frame(this.renderer);
        Example.client.method_1561().drawn.forEach(d -> drawn.add(d.entity()));
        return drawn;
    }

    @Test
    void frameRunsPassesInOrderAndDrawsEntitiesInView() throws ReflectiveOperationException {
        List<String> events = new ArrayList<>();
        WorldRenderEvents.START.register(c -> events.add("start"));
        WorldRenderEvents.AFTER_SETUP.register(c -> events.add("afterSetup"));
        WorldRenderEvents.BEFORE_ENTITIES.register(c -> events.add("beforeEntities"));
        WorldRenderEvents.AFTER_ENTITIES.register(c -> events.add("afterEntities"));
        WorldRenderEvents.BEFORE_BLOCK_OUTLINE.register((c, hit) -> events.add("beforeBlockOutline"));
        WorldRenderEvents.BLOCK_OUTLINE.register((c, o) -> events.add("blockOutline"));
        WorldRenderEvents.BEFORE_DEBUG_RENDER.register(c -> events.add("beforeDebug"));
        WorldRenderEvents.AFTER_TRANSLUCENT.register(c -> events.add("afterTranslucent"));
        WorldRenderEvents.LAST.register(c -> events.add("last"));
        WorldRenderEvents.END.register(c -> events.add("end"));
        Example.frame(this.renderer);
        // This is the second frame of the test, so every event listener has fired twice.
        List<class_1297> drawn = this.drawnInLastFrame();

        // The actual pass list is the failure message, so a wrong order shows what ran.
        assertTrue(inOrder(framePasses(), "clear", "iris_setup", "sky", "cfi_blit_sky", "main", "post_chain", "particles", "afterTranslucent", "clouds", "weather", "late_debug"), framePasses().toString());
        // Only the pig and the cow at (-2,64,-8) are drawn; cowBehind at z 20 is behind the
        // camera.
        assertEquals(java.util.Set.of(Example.glowingPig, Example.level.entities.get(1)), java.util.Set.copyOf(drawn));
        class_898.Drawn pig = Example.client.method_1561().drawn.get(drawn.indexOf(Example.glowingPig));
        // Drawn coordinates are relative to the camera: the pig at (1,64,-6) minus the camera at
        // (0,65.6,0) gives (1,-1.6,-6). The y is rounded to one decimal to hide floating-point
        // error.
        assertEquals(List.of(1.0, -1.6, -6.0), List.of(pig.x(), Math.round(pig.y() * 10) / 10.0, pig.z()));
        assertTrue(this.renderer.method_3272().startsWith("E: 2/3"));
        assertTrue(this.renderer.getRenderBuffers().method_23000().requested.stream().anyMatch(layer -> layer instanceof net.irisshaders.iris.layer.OuterWrappedRenderType outline && outline.wrapped == class_1921.method_23594()));
        assertTrue(((List<?>)LifecycleTest.field(this.renderer, "field_53072")).isEmpty());
        assertEquals(new Matrix4f(), RenderSystem.getModelViewStack());
        // Each frame fires the same events, so the second half of the list is the last frame
        // alone. The expected order has beforeBlockOutline twice and last before afterTranslucent.
        assertEquals(List.of("start", "afterSetup", "beforeEntities", "afterEntities", "beforeBlockOutline", "blockOutline", "beforeDebug", "beforeBlockOutline", "last", "afterTranslucent", "end"), events.subList(events.size() / 2, events.size()));
    }

    @Test
    void skyIsLeftOutWhenNotAskedSubmergedSkylessOrDrawnByAFabricRenderer() {
        class_4184 camera = Example.client.field_1773.method_19418();
        // Submersion field_27887 drops the sky pass; the later line sets field_27888 back for the
        // rest of the test.
        Example.client.field_1773.camera.submersion = class_5636.field_27887;
        Example.frame(this.renderer);
        assertFalse(framePasses().contains("sky"));
        camera.submersion = class_5636.field_27888;

        // Built with class_5401.field_25639 in place of the example level's field_25640, which
        // makes a frame leave out the sky.
        class_638 skyless = new class_638(class_2960.method_60656("skyless"), new class_638.Dimension(Optional.of(192)), new class_5294(class_5294.class_5401.field_25639), new class_2784(1000), new class_2680("air", class_11515.SOLID), 1);
        Example.client.field_1687 = skyless;
        this.renderer.method_3244(skyless);
        Example.frame(this.renderer);
        assertFalse(framePasses().contains("sky"));

        class_638 custom = new class_638(class_2960.method_60656("custom_sky"), new class_638.Dimension(Optional.of(192)), new class_5294(class_5294.class_5401.field_25640), new class_2784(1000), new class_2680("air", class_11515.SOLID), 1);
        int[] drawnByFabric = {0};
        // With a sky renderer registered for the dimension's key, the frame calls it once and runs
        // no sky pass of its own.
        DimensionRenderingRegistry.registerSkyRenderer(custom.method_27983(), context -> ++drawnByFabric[0]);
        Example.client.field_1687 = custom;
        this.renderer.method_3244(custom);
        Example.frame(this.renderer);
        assertFalse(framePasses().contains("sky"));
        assertEquals(1, drawnByFabric[0]);
    }

    @Test
    void capturedFrustumCullsUntilReleased() {
        class_4184 camera = Example.client.field_1773.method_19418();
        // Captures the frustum, which the next frame keeps; method_62222 is then non-null.
        this.renderer.method_35775();
        Example.frame(this.renderer);
        assertNotNull(this.renderer.method_62222());
        // From z 40, cowBehind at z 20 is in front of the camera, but the frustum captured at the
        // origin still culls it.
        camera.pos = new class_243(0, 65.6, 40);
        assertFalse(this.drawnInLastFrame().contains(Example.cowBehind));
        this.renderer.method_35776();
        assertNull(this.renderer.method_62222());
        Example.frame(this.renderer);
        assertTrue(this.drawnInLastFrame().contains(Example.cowBehind));
    }

    @Test
    void outlineChainRunsOnlyWithAGlowingEntityInView() {
        // The glowing flag is cleared for two frames, and only the last frame's passes are checked
        // for the post chain.
        Example.glowingPig.glowing = false;
        Example.frame(this.renderer);
        Example.frame(this.renderer);
        assertFalse(framePasses().contains("post_chain"));
        Example.glowingPig.glowing = true;
        Example.frame(this.renderer);
        assertTrue(framePasses().contains("post_chain"));
    }

    @Test
    void cloudsAreSkippedWithoutCloudHeight() {
        // An empty cloud height drops the clouds pass but keeps weather.
        class_638 cloudless = new class_638(class_2960.method_60656("overworld"), new class_638.Dimension(Optional.empty()), new class_5294(class_5294.class_5401.field_25640), new class_2784(1000), new class_2680("air", class_11515.SOLID), 1);
        Example.client.field_1687 = cloudless;
        this.renderer.method_3244(cloudless);
        Example.frame(this.renderer);
        assertFalse(framePasses().contains("clouds"));
        assertTrue(framePasses().contains("weather"));
    }

    @Test
    void contextIsHandedOutOnlyDuringAFrame() {
        assertThrows(IllegalStateException.class, this.renderer::fabric$getWorldRenderContext);
        List<WorldRenderContext> seen = new ArrayList<>();
        // During a frame, an END listener gets the context without an exception.
        WorldRenderEvents.END.register(c -> seen.add(this.renderer.fabric$getWorldRenderContext()));
        Example.frame(this.renderer);
        // The event's listener list is static, so clearing it stops this listener from firing in
        // later frames and tests.
        WorldRenderEvents.END.listeners.clear();
        assertFalse(seen.isEmpty());
        assertThrows(IllegalStateException.class, this.renderer::fabric$getWorldRenderContext);
    }
}
