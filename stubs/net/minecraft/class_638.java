// Stand-in for the host game's client level: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public class class_638 implements class_1920 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_2586> blockEntities = new ArrayList<>();
    public final Map<class_2338, Integer> light = new HashMap<>();
    private final class_2680 emptyState;
    private final class_2960 dimension;
    public final Dimension dimensionType;
    public final class_5294 effects;
    public final class_2784 border;
    public final class_8921 tickManager = new class_8921();
    public final Lights lights = new Lights();
    public final RandomSource field_9229;
    public int minY = -64;
    public int maxY = 320;
    public int simulationDistance = 12;
    public int cloudColor = 0xFFFFFF;
    public int skyColor;
    public float sunAngle;
    public float rain;
    public float starBrightness;
    public int moonPhase;
    public double horizonHeight = 63;
    public int tintCacheClears;

    public class_638(class_2960 dimension, Dimension dimensionType, class_5294 effects, class_2784 border, class_2680 emptyState, long seed) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.effects = effects;
        this.border = border;
        this.emptyState = emptyState;
        this.field_9229 = new RandomSource(seed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Only positions put in blocks are known here, and any other position gives the emptyState
        // passed to the constructor, whereas the game reads the loaded chunk at that position.
        return this.blocks.getOrDefault(pos, this.emptyState);
    }

    @Override
    public int packedLight(class_2338 pos) {
        return this.light.getOrDefault(pos, 0);
    }

    public Iterable<class_1297> method_18112() {
        return this.entities;
    }

    public int method_18120() {
        return this.entities.size();
    }

    public int method_39024() {
        return this.simulationDistance;
    }

    public void method_23784() {
        ++this.tintCacheClears;
    }

    public void method_38534() {
        ++this.lights.queued;
    }

    public Lights method_2935() {
        return this.lights;
    }

    public boolean method_31601(int y) {
        return y < this.minY || y >= this.maxY;
    }

    public class_2784 method_8621() {
        return this.border;
    }

    public class_8921 method_54719() {
        return this.tickManager;
    }

    public Dimension method_8597() {
        return this.dimensionType;
    }

    public class_2960 method_27983() {
        return this.dimension;
    }

    public class_5294 method_28103() {
        return this.effects;
    }

    /**
     * This returns the fixed cloudColor and ignores tickDelta, whereas the game darkens the cloud
     * colour with rain and thunder.
     */
    public int method_23785(float tickDelta) {
        return this.cloudColor;
    }

    public float method_8442(float tickDelta) {
        return this.sunAngle;
    }

    public float method_30274(float tickDelta) {
        return this.sunAngle / 6.2831855f;
    }

    public float method_8430(float tickDelta) {
        return this.rain;
    }

    public float method_23787(float tickDelta) {
        return this.starBrightness;
    }

    public int method_30273() {
        return this.moonPhase;
    }

    /**
     * This returns the fixed skyColor and ignores pos and tickDelta, whereas the game works the
     * colour out from the nearby biomes and the time of day.
     */
    public int method_23777(class_243 pos, float tickDelta) {
        return this.skyColor;
    }

    public class_638 method_28104() {
        return this;
    }

    public double method_28105(class_638 level) {
        return this.horizonHeight;
    }

    public class_638 method_30349() {
        return this;
    }

    public Object method_57093(Object ops) {
        return ops;
    }

    /** The dimension type; its cloud height may be absent. */
    public record Dimension(Optional<Integer> comp_4037) {
    }

    /** Chunk source and light engine in one: counts queued and processed light updates. */
    public static class Lights {
        public int queued;
        public int processed;

        public Lights method_12130() {
            return this;
        }

        public void method_15516() {
            ++this.processed;
        }
    }

    public static class RandomSource extends Random {
        public RandomSource(long seed) {
            super(seed);
        }

        public int method_43048(int bound) {
            return this.nextInt(bound);
        }
    }
}
