/*
 * Checks the renderer's particle entry points. Each wrapper must reach the engine's list; distance
 * from the camera and the particle setting drop unforced spawns; and an engine failure becomes a
 * crash report carrying the particle's id and position. dust is an options lambda whose type the
 * test controls.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.function.Supplier;
import net.lopymine.pe.manager.ParticleEffectsManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ParticlesTest {
    private class_761 renderer;
    private class_702 engine;
    private final class_2396<class_2394> dustType = new class_2396<>(false);
    private final class_2394 dust = () -> this.dustType;

    @BeforeEach
    void setUp() {
        this.renderer = Example.setUp();
        this.renderer.method_3244(Example.level);
        this.engine = Example.client.field_1713;
    }

    @Test
    void particlesReachTheEngineThroughTheWrappers() {
        class_2396<class_2394> sparkType = new class_2396<>(true);
        class_2394 spark = () -> sparkType;
        this.renderer.method_8568(this.dust, false, 1, 65, -3, 0, 0, 0);
        // Added at x 100, far past the distance limit, yet kept and marked forced.
        this.renderer.method_3276(spark, 100, 65, 0, 0, 0, 0);
        class_703 returned = this.renderer.method_3282(this.dust, false, 2, 65, -3, 0, 0, 0);
        // The swap map makes the renderer pass spark instead of dust. The map is static, so it is
        // cleared right after.
        ParticleEffectsManager.swaps.put(this.dust, spark);
        this.renderer.method_8568(this.dust, false, 3, 65, -3, 0, 0, 0);
        ParticleEffectsManager.swaps.clear();

        assertEquals(4, this.engine.particles.size());
        assertEquals(1.0, this.engine.particles.get(0).x);
        assertTrue(this.engine.particles.get(1).forced);
        assertSame(this.engine.particles.get(2), returned);
        assertSame(spark, this.engine.particles.get(3).options);
    }

    @Test
    void unforcedParticlesStopPast32BlocksAndInMinimalMode() {
        // Distance is measured from the camera at (0,65.6,0). At x 32 the particle is exactly 32
        // blocks away and is kept; at 32.1 it is dropped, unless it is forced.
        assertNotNull(this.renderer.method_3282(this.dust, false, 32, 65.6, 0, 0, 0, 0));
        assertNull(this.renderer.method_3282(this.dust, false, 32.1, 65.6, 0, 0, 0, 0));
        assertNotNull(this.renderer.method_3282(this.dust, true, 100, 65.6, 0, 0, 0, 0));
        // Setting field_18199 drops an unforced particle even one block away, while a forced one
        // still spawns.
        Example.client.field_1690.particles.method_41748(class_4066.field_18199);
        assertNull(this.renderer.method_3282(this.dust, false, 1, 65, 0, 0, 0, 0));
        assertNotNull(this.renderer.method_3282(this.dust, true, 1, 65, 0, 0, 0, 0));
    }

    @Test
    void decreasedModeDropsSomeAndMinimalLetsFewDecreasedSpawnsThrough() {
        Example.client.field_1690.particles.method_41748(class_4066.field_18198);
        // With field_18198, the test expects between 150 and 250 of the 300 spawns to reach the
        // engine.
        for (int i = 0; i < 300; ++i) this.renderer.method_8563(this.dust, false, false, 1, 65, 0, 0, 0, 0);
        int decreased = this.engine.particles.size();
        assertTrue(decreased > 150 && decreased < 250, "spawned " + decreased);
        Example.client.field_1690.particles.method_41748(class_4066.field_18199);
        // Under field_18199, calls with the third argument true get through far less often: 5 to
        // 40 of 300.
        for (int i = 0; i < 300; ++i) this.renderer.method_8563(this.dust, false, true, 1, 65, 0, 0, 0, 0);
        int minimal = this.engine.particles.size() - decreased;
        assertTrue(minimal > 5 && minimal < 40, "spawned " + minimal);
    }

    @Test
    void aThrowingEngineBecomesACrashReport() {
        // Registering an id for dustType lets the crash report's category record it under "ID".
        class_7923.field_41180.ids.put(this.dustType, class_2960.method_60656("dust"));
        this.engine.failure = new IllegalStateException("full");
        class_148 crash = assertThrows(class_148.class, () -> this.renderer.method_8568(this.dust, false, 1, 65, -3, 0, 0, 0));
        assertSame(this.engine.failure, crash.report.cause);
        class_129 category = crash.report.categories.get(0);
        assertEquals(class_2960.method_60656("dust"), category.details.get("ID"));
        // The position detail is a supplier that formats x, y and z with two decimals, separated
        // by commas.
        assertEquals("1.00,65.00,-3.00", ((Supplier<?>)category.details.get("Position")).get());
    }
}
