/*
 * Checks how the renderer turns block, section and chunk changes into rebuild requests on the
 * terrain renderer, recorded as strings in its rebuilds list, and how it keeps and expires
 * block-breaking progress. Each test starts from a fresh Example.setUp with the example level
 * loaded, so the rebuilds list, the destruction progress and the terrain update counter start
 * empty.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.List;
import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockChangesTest {
    private class_761 renderer;
    private SodiumWorldRenderer terrain;
    private final class_2680 stone = new class_2680("stone", class_11515.SOLID);
    private final class_2680 glass = new class_2680("glass", class_11515.TRANSLUCENT);

    @BeforeEach
    void setUp() {
        this.renderer = Example.setUp();
        this.renderer.method_3244(Example.level);
        this.terrain = this.renderer.sodium$getWorldRenderer();
    }

    @Test
    void blockChangesScheduleRebuilds() {
        // Flags 10 ask for the block plus one block each way, marked important: (4,5,6) gives
        // 3,4,5 to 5,6,7. The next test shows that flags 2 give the same box without the mark.
        this.renderer.method_8570(Example.level, new class_2338(4, 5, 6), this.stone, this.glass, 10);
        // Going from stone to glass asks for just the one block. When the old and new states are
        // the same, nothing is asked, as the next test shows.
        this.renderer.method_21596(new class_2338(4, 5, 6), this.stone, this.glass);
        this.renderer.method_8571(1, 2, 3);
        // Widens by one section each way: (4,5,6) gives sections 3,4,5 to 5,6,7.
        this.renderer.method_18145(4, 5, 6);
        this.renderer.lambdynlights$scheduleChunkRebuild(7, 8, 9, true);
        // The list order follows the call order, one entry per call.
        assertEquals(List.of("blocks 3,4,5 to 5,6,7 important", "blocks 4,5,6 to 4,5,6", "section 1,2,3", "sections 3,4,5 to 5,6,7", "section 7,8,9 important"), this.terrain.rebuilds);

        // Takes the first section held in the compiler's storage, so its position is one the
        // compiler knows.
        class_846.class_851 section = this.renderer.method_62221().storage.field_4150[0];
        this.renderer.method_62908(section.method_62975());
        this.renderer.method_65201(new class_1923(2, 3));
        this.renderer.method_3292();
        // After the three calls, the compiler holds the one changed section and the one changed
        // column, has one refresh, and the terrain renderer has one update.
        assertEquals(List.of(section), this.renderer.method_62221().changedSections);
        assertEquals(List.of(new class_1923(2, 3)), this.renderer.method_62221().changedColumns);
        assertEquals(1, this.renderer.method_62221().refreshes);
        assertEquals(1, this.terrain.terrainUpdates);

        // False before any frame; after a frame it is true for (0,64,-6) in front of the camera
        // and false for (0,64,40) behind it.
        assertFalse(this.renderer.method_40050(new class_2338(0, 64, -6)));
        Example.frame(this.renderer);
        assertTrue(this.renderer.method_40050(new class_2338(0, 64, -6)));
        assertFalse(this.renderer.method_40050(new class_2338(0, 64, 40)));
    }

    @Test
    void rebuildRulesForFlagsStatesRangesAndUnknownSections() {
        this.renderer.method_8570(Example.level, new class_2338(0, 0, 0), this.stone, this.glass, 2);
        this.renderer.method_21596(new class_2338(0, 0, 0), this.stone, this.stone);
        // A box whose minimum x (1) is above its maximum x (0) schedules nothing.
        this.renderer.method_62219(1, 0, 0, 0, 0, 0);
        // A section at (1000,0,1000) is not one the compiler holds, so it is not added to
        // changedSections.
        this.renderer.method_62908(class_4076.method_18685(1000, 0, 1000));
        assertEquals(List.of("blocks -1,-1,-1 to 1,1,1"), this.terrain.rebuilds);
        assertTrue(this.renderer.method_62221().changedSections.isEmpty());
        this.renderer.method_62219(0, 0, 0, 1, 0, 0);
        // subList(1,3) skips the first entry, which comes from the block change at the start of
        // this test.
        assertEquals(List.of("section 0,0,0", "section 1,0,0"), this.terrain.rebuilds.subList(1, 3));
    }

    @Test
    void breakingProgressIsKeptAndDrawnInTheNextFrame() {
        class_2338 pos = new class_2338(0, 63, -5);
        this.renderer.method_8569(1, pos, 3);
        // The same breaker at the same position replaces its stage instead of adding a second
        // entry, so the sorted set's first entry shows 4.
        this.renderer.method_8569(1, pos, 4);
        assertEquals(4, ((java.util.SortedSet<class_3191>)this.renderer.getDestructionProgress().get(pos.method_10063())).first().method_13988());
        Example.frame(this.renderer);
        assertEquals(4, this.terrain.drawnCracks.get(0).method_13988());
    }

    @Test
    void breakingStagesOutOfRangeRemoveAndAMovingBreakerStartsAgain() {
        class_2338 first = new class_2338(0, 63, -5);
        class_2338 second = new class_2338(1, 63, -5);
        this.renderer.method_8569(1, first, 9);
        // When breaker 1 moves to the second position, its entry at the first position is dropped.
        this.renderer.method_8569(1, second, 2);
        assertNull(this.renderer.getDestructionProgress().get(first.method_10063()));
        assertEquals(1, ((java.util.Set<?>)this.renderer.getDestructionProgress().get(second.method_10063())).size());
        // Stage 10 removes the breaker's entry, and stage -1 after stage 0 does too; both leave
        // the map empty.
        this.renderer.method_8569(1, second, 10);
        assertTrue(this.renderer.getDestructionProgress().isEmpty());
        this.renderer.method_8569(2, first, 0);
        this.renderer.method_8569(2, first, -1);
        assertTrue(this.renderer.getDestructionProgress().isEmpty());
    }

    @Test
    void progressExpiresAfterMoreThan400Ticks() {
        class_2338 old = new class_2338(0, 63, -5);
        class_2338 recent = new class_2338(1, 63, -5);
        // Old is set at tick 590 and gets 410 tick calls, so it expires. Recent is set at tick 600
        // and gets 400 calls, so it stays; that is "more than 400".
        for (int tick = 0; tick < 1000; ++tick) {
            if (tick == 590) this.renderer.method_8569(1, old, 5);
            if (tick == 600) this.renderer.method_8569(2, recent, 5);
            this.renderer.method_3252();
        }
        assertNull(this.renderer.getDestructionProgress().get(old.method_10063()));
        assertNotNull(this.renderer.getDestructionProgress().get(recent.method_10063()));
        // With the level's tick manager not running normally, 20 more ticks would bring recent to
        // 420, yet its entry stays.
        Example.level.tickManager.runsNormally = false;
        for (int tick = 0; tick < 20; ++tick) this.renderer.method_3252();
        assertNotNull(this.renderer.getDestructionProgress().get(recent.method_10063()));
    }
}
