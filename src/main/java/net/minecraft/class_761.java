/*
 * Renders the client world each frame and keeps the state that rendering needs between frames.
 * method_22710 is the frame entry point: it culls entities into field_53072, sets up terrain
 * through the Sodium world renderer, compiles dirty sections, then builds a frame graph of passes
 * (clear, sky, main, particles, clouds, weather, late debug, plus optional transparency and
 * outline chains) and executes it. Between frames, block-change, particle, crack-progress, resize
 * and reload calls from the rest of the client update the same fields. Handler methods from Iris,
 * Fabric, Sodium and other libraries run at fixed points inside these methods, so their order
 * against the core steps matters; the Iris pipeline field, for example, is set at frame start and
 * cleared at frame end.
 */
package net.minecraft;

import com.github.exopandora.shouldersurfing.client.ShoulderSurfingImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.koteinik.chunksfadein.compat.sodium.ext.RenderRegionExt;
import com.koteinik.chunksfadein.compat.sodium.ext.RenderSectionExt;
import com.koteinik.chunksfadein.compat.sodium.ext.SodiumWorldRendererExt;
import com.koteinik.chunksfadein.config.Config;
import com.koteinik.chunksfadein.core.SkyFBO;
import com.koteinik.chunksfadein.core.Utils;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperationRuntime;
import com.llamalad7.mixinextras.sugar.impl.ref.generated.LocalFloatRefImpl;
import com.llamalad7.mixinextras.sugar.ref.LocalFloatRef;
import com.logisticscraft.occlusionculling.util.MathUtilities;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.logging.LogUtils;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.lambdaurora.lambdynlights.accessor.FrustumStorage;
import dev.tr7zw.entityculling.EntityCullingModBase;
import dev.tr7zw.entityculling.NMSCullingHelper;
import dev.tr7zw.entityculling.access.EntityRendererInter;
import dev.tr7zw.entityculling.versionless.access.Cullable;
import dev.tr7zw.notenoughanimations.NEAnimationsLoader;

import einstein.subtle_effects.util.FrustumGetter;
import einstein.subtle_effects.util.ParticleAccessor;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.caffeinemc.mods.sodium.client.gl.device.RenderDevice;
import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import net.caffeinemc.mods.sodium.client.render.chunk.ChunkRenderMatrices;
import net.caffeinemc.mods.sodium.client.render.chunk.RenderSection;
import net.caffeinemc.mods.sodium.client.render.chunk.RenderSectionManager;
import net.caffeinemc.mods.sodium.client.render.chunk.lists.ChunkRenderList;
import net.caffeinemc.mods.sodium.client.render.chunk.region.RenderRegion;
import net.caffeinemc.mods.sodium.client.render.viewport.Viewport;
import net.caffeinemc.mods.sodium.client.render.viewport.ViewportProvider;
import net.caffeinemc.mods.sodium.client.util.FlawlessFrames;
import net.caffeinemc.mods.sodium.client.util.FogStorage;
import net.caffeinemc.mods.sodium.client.util.SodiumChunkSection;
import net.caffeinemc.mods.sodium.client.util.iterator.ByteIterator;
import net.caffeinemc.mods.sodium.client.world.LevelRendererExtension;
import net.da0ne.betterenchants.BetterEnchants;
import net.da0ne.betterenchants.mixin_accessors.RenderLayerAccessor;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.InvalidateRenderStateCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceReloadListenerKeys;
import net.fabricmc.fabric.impl.client.rendering.WorldRenderContextImpl;
import net.fabricmc.fabric.impl.client.rendering.WorldRendererHooks;
import net.irisshaders.batchedentityrendering.impl.DrawCallTrackingRenderBuffers;
import net.irisshaders.batchedentityrendering.impl.FullyBufferedMultiBufferSource;
import net.irisshaders.batchedentityrendering.impl.Groupable;
import net.irisshaders.batchedentityrendering.impl.RenderBuffersExt;
import net.irisshaders.batchedentityrendering.impl.TransparencyType;
import net.irisshaders.iris.Iris;
import net.irisshaders.iris.compat.dh.DHCompat;
import net.irisshaders.iris.fantastic.ParticleRenderingPhase;
import net.irisshaders.iris.fantastic.PhasedParticleEngine;
import net.irisshaders.iris.gl.IrisRenderSystem;
import net.irisshaders.iris.layer.IsOutlineRenderStateShard;
import net.irisshaders.iris.layer.OuterWrappedRenderType;
import net.irisshaders.iris.mixin.LevelRendererAccessor;
import net.irisshaders.iris.pathways.HandRenderer;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.irisshaders.iris.pipeline.WorldRenderingPhase;
import net.irisshaders.iris.pipeline.WorldRenderingPipeline;
import net.irisshaders.iris.shaderpack.materialmap.WorldRenderingSettings;
import net.irisshaders.iris.shaderpack.properties.ParticleRenderingSettings;
import net.irisshaders.iris.shadows.CullingDataCache;
import net.irisshaders.iris.shadows.ShadowRenderer;
import net.irisshaders.iris.shadows.frustum.fallback.NonCullingFrustum;
import net.irisshaders.iris.uniforms.CapturedRenderingState;
import net.irisshaders.iris.uniforms.IrisTimeUniforms;
import net.irisshaders.iris.vertices.ImmediateState;
import net.lopymine.pe.manager.ParticleEffectsManager;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Matrix4fc;
import org.joml.Vector4f;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/**
 * Besides rendering, the class is a resource reload listener: method_14491 rebuilds the entity
 * outline target. It also implements several accessor interfaces, so outside code can read the
 * frustums, the level, the render buffers, the destruction map and the visible section list, or
 * call terrain setup and entity rendering directly.
 */
@Environment(EnvType.CLIENT)
@Debug(export = true)
public class class_761
implements class_4013,
AutoCloseable,
WorldRendererHooks,
IdentifiableResourceReloadListener,
dev.lambdaurora.lambdynlights.mixin.LevelRendererAccessor,
FrustumStorage,
LevelRendererAccessor,
CullingDataCache,
ca.fxco.moreculling.mixin.accessors.LevelRendererAccessor,
me.flashyreese.mods.sodiumextra.mixin.optimizations.beacon_beam_rendering.LevelRendererAccessor,
FrustumGetter,
LevelRendererExtension {
    private static final Logger field_4060 = LogUtils.getLogger();
    /**
     * Identifiers of the two post-effect chains: the transparency chain is looked up in
     * method_62907 and the entity outline chain in method_22710. Each lookup may return null, and
     * both callers handle that.
     */
    private static final class_2960 field_53900 = class_2960.method_60656("transparency");
    private static final class_2960 field_53901 = class_2960.method_60656("entity_outline");
    public static final int field_32759 = 16;
    public static final int field_34812 = 8;
    public static final int field_54162 = 32;
    private static final int field_54163 = 15;
    /**
     * Orders entities by the hash code of their type, so entities of one type sit next to each
     * other when drawn. Two types may share a hash and interleave. List.sort is stable, so
     * entities of one type keep their relative order from field_53072.
     */
    private static final Comparator<class_1297> field_61060 = Comparator.comparing(entity -> entity.method_5864().hashCode());
    @Final
    private final class_310 field_4088;
    private final class_898 field_4109;
    private final class_824 field_27741;
    @Final
    private class_4599 field_20951;
    /**
     * Sky helper: the sky pass calls method_62312, method_62302, method_62306, method_62307 and
     * method_62305 on it. close() closes it.
     */
    private final class_9975 field_53075 = new class_9975();
    /**
     * Cloud helper: it draws in the clouds pass through method_62168. method_3279 and method_3292
     * reset it through method_62166, and close() closes it.
     */
    private final class_9955 field_53076 = new class_9955();
    /**
     * World border helper. The weather pass draws through it, and method_3273 calls method_67549
     * on it each time the camera changes section.
     */
    @Final
    private final class_9978 field_53077 = new class_9978();
    /**
     * Weather helper. The weather pass draws rain and snow through method_62316, and method_62209
     * forwards the level, the camera, the tick counter and the particle option to it.
     */
    private final class_9976 field_53078 = new class_9976();
    /**
     * Current level. It is null when no world is loaded, and method_3244 is the only place that
     * assigns it. Most per-frame methods dereference it without a check, so they must not run with
     * no level.
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    private class_638 field_4085;
    /**
     * Section visibility helper. method_38551 has it fill both section lists from a frustum,
     * method_38550 and method_62908 pass it single sections, and method_3279 and method_3244 give
     * it the new storage or null.
     */
    private final class_8679 field_45615 = new class_8679();
    /**
     * Visible section list, presized for 10000 entries. method_3269 walks it to pick sections to
     * compile and method_62198 walks it for translucent re-sorting. swap() exchanges the whole
     * list object with savedRenderChunks, so later reads may see a different list.
     */
    @Final
    private ObjectArrayList<class_846.class_851> field_45616 = new ObjectArrayList(10000);
    /**
     * Near-section list. Every section in it is re-sort-checked on every call of method_62198,
     * with isNear set to true.
     */
    private final ObjectArrayList<class_846.class_851> field_54164 = new ObjectArrayList(50);
    /**
     * Section storage, created in method_3279 and closed with method_3327 before being replaced or
     * cleared. It is null while no level is loaded, so method_34811 and method_62908 need a level
     * loaded.
     */
    @Nullable
    private class_769 field_4112;
    /**
     * Client tick counter. method_3252 advances it; clouds, weather, the Iris cloud time and
     * crack-progress ageing read it.
     */
    private int field_4073;
    /**
     * Block-breaking progress keyed by breaker id. Each value is also held in the matching set of
     * field_20950, and the two maps are always updated together.
     */
    private final Int2ObjectMap<class_3191> field_4058 = new Int2ObjectOpenHashMap();
    /**
     * Block-breaking progress keyed by packed block position; each set is sorted. method_62206
     * draws the last element of each set, and method_22987 removes a set once it is empty.
     */
    @Final
    private final Long2ObjectMap<SortedSet<class_3191>> field_20950 = new Long2ObjectOpenHashMap();
    /**
     * Entity outline render target. method_3296 recreates it at the window framebuffer size, and
     * method_3242 resizes it.
     */
    @Nullable
    private class_276 field_53080;
    /**
     * Frame graph handles: field_53091 main, field_53092 translucent, field_53093 item_entity,
     * field_53094 particles, field_53095 weather, field_53096 clouds, field_53097 entity_outline.
     * Only the main handle is always set. The optional ones exist only when the transparency chain
     * or the outline target exists, and method_62223 resets them at frame end.
     */
    @Final
    private final class_9960 field_53081 = new class_9960();
    /**
     * Last camera section coordinates seen by method_3273. Integer.MIN_VALUE cannot equal a real
     * coordinate, so the first call and the first call after method_3244 always count as a camera
     * move.
     */
    private int field_4084 = Integer.MIN_VALUE;
    private int field_4105 = Integer.MIN_VALUE;
    private int field_4121 = Integer.MIN_VALUE;
    /**
     * field_4115 and field_4064 are exchanged with savedLastCameraPitch and savedLastCameraYaw by
     * swap(). Double.MIN_VALUE is the smallest positive double, not a negative bound.
     */
    private double field_4069 = Double.MIN_VALUE;
    private double field_4081 = Double.MIN_VALUE;
    private double field_4096 = Double.MIN_VALUE;
    private double field_4115 = Double.MIN_VALUE;
    private double field_4064 = Double.MIN_VALUE;
    /**
     * Section compiler, created once in method_3279 and given the new level on later reloads.
     * method_3244 releases it and sets it to null when the level goes away.
     */
    @Nullable
    private class_846 field_45614;
    /**
     * Render distance captured at the last method_3279 with a level, and -1 before that.
     * method_34812 returns it.
     */
    private int field_4062 = -1;
    /**
     * Entities chosen for this frame. method_62211 fills it, the main pass sorts and draws it, and
     * method_22710 clears it after the frame graph has run, so it is empty between frames.
     */
    private final List<class_1297> field_53072 = new ArrayList<class_1297>();
    /**
     * Size of field_53072 taken right after culling; the debug string shows it against the level's
     * entity count.
     */
    private int field_53073;
    /**
     * Culling frustum. method_32133 rebuilds it from matrices, and the Iris setup handler replaces
     * it with a frustum that culls nothing when the pipeline disables frustum culling.
     */
    private class_4604 field_27740;
    /**
     * Capture request set by method_35775 and consumed at the start of the next method_22710.
     */
    private boolean field_4090;
    /**
     * Captured frustum. While it is non-null, every frame culls against it instead of field_27740.
     * method_35776 clears it.
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    private class_4604 field_4056;
    /**
     * Camera block position at the previous translucent sort. method_62198 compares against it to
     * decide whether the camera moved.
     */
    @Nullable
    private class_2338 field_54160;
    /**
     * Round-robin cursor into field_45616 for the partial translucent re-sort; method_62198 wraps
     * it with a modulo before use.
     */
    private int field_54161;
    @Unique
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final String RENDER_ENTITY = "Lnet/minecraft/client/renderer/LevelRenderer;renderEntity(Lnet/minecraft/world/entity/Entity;DDDFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;)V";
    /**
     * Buffer source seen as Groupable for the current frame. The batched-rendering begin handler
     * sets it only when the buffer source implements Groupable, and the end handler sets it back
     * to null, so per-entity group calls do nothing outside a frame.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private Groupable groupable;
    /**
     * A second entity render dispatcher reference, read from the client singleton when the object
     * is built. The entity culling handlers use it to find each entity's renderer.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_898 entityCulling$entityRenderDispatcher = class_310.method_1551().method_1561();
    /**
     * Raw list of Runnables queued while entities are culled or drawn; the renderEntities handler
     * runs them all once after the last entity and clears the list.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private List lateRenders = new ArrayList();
    /**
     * Margin, in blocks, added on every side of the culling box before it is rounded outward in
     * renderDebugBox.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double aabbExpansion = 0.5;
    /**
     * Fabric world render context shared by every Fabric event handler in a frame. beforeRender
     * prepares it; later handlers add the frustum, the pose stack and block-outline data.
     */
    @Unique
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private final WorldRenderContextImpl context = new WorldRenderContextImpl();
    /**
     * True only between the Fabric beforeRender and afterRender handlers;
     * fabric$getWorldRenderContext throws when it is false.
     */
    @Unique
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean isRendering = false;
    /**
     * Reload listener id, computed once by getFabricId and cached.
     */
    @Unique
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.resource.loader.client.KeyedResourceReloadListenerClientMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_2960 id;
    /**
     * Reload listener dependencies, computed once by getFabricDependencies and cached.
     */
    @Unique
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.resource.loader.client.KeyedResourceReloadListenerClientMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private Collection dependencies;
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final String CLEAR = "Lcom/mojang/blaze3d/systems/RenderSystem;clear(IZ)V";
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final String RENDER_SKY = "Lnet/minecraft/client/renderer/LevelRenderer;renderSky(Lcom/mojang/blaze3d/vertex/PoseStack;Lorg/joml/Matrix4f;FLnet/minecraft/client/Camera;ZLjava/lang/Runnable;)V";
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final String RENDER_CLOUDS = "Lnet/minecraft/client/renderer/LevelRenderer;renderClouds(Lcom/mojang/blaze3d/vertex/PoseStack;Lorg/joml/Matrix4f;FDDD)V";
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final String RENDER_WEATHER = "Lnet/minecraft/client/renderer/LevelRenderer;renderSnowAndRain(Lnet/minecraft/client/renderer/LightTexture;FDDD)V";
    /**
     * Iris pipeline for the frame in progress. setupPipeline assigns it and endLevelRender sets it
     * back to null, so the phase handlers may only run inside method_22710.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private WorldRenderingPipeline pipeline;
    /**
     * Makes the update-checker chat message in endLevelRender appear at most once per renderer
     * instance.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean warned;
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer_SkipRendering", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final ObjectArrayList EMPTY_LIST = new ObjectArrayList();
    /**
     * List that swap() exchanges with field_45616, presized so it does not need to grow.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private ObjectArrayList savedRenderChunks = new ObjectArrayList(69696);
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double savedLastCameraX;
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double savedLastCameraY;
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double savedLastCameraZ;
    /**
     * Saved pitch and yaw values that swap() exchanges with field_4115 and field_4064.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double savedLastCameraPitch;
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private double savedLastCameraYaw;
    /**
     * Empty EnumMap keyed by class_11515; every section command list built in method_72157 gets
     * this same instance.
     */
    @Unique
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static final EnumMap STATIC_MAP = new EnumMap<>(class_11515.class);
    /**
     * Sodium world renderer, created in the constructor handler. Terrain setup, rebuild
     * scheduling, block entity drawing and the debug strings are forwarded to it.
     */
    @Unique
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private SodiumWorldRenderer renderer;
    /**
     * Chunk render matrices for the current frame. setMatrices replaces them before terrain setup,
     * and method_3273 and method_72157 pass them to Sodium.
     */
    @Unique
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private ChunkRenderMatrices matrices;

    /**
     * Only stores the client, the two dispatchers and the render buffers, then creates the Sodium
     * renderer. No level, storage or compiler exists until method_3244 and method_3279 run.
     */
    public class_761(class_310 client, class_898 entityRenderDispatcher, class_824 blockEntityRenderDispatcher, class_4599 renderBuffers) {
        this.field_4088 = client;
        this.field_4109 = entityRenderDispatcher;
        this.field_27741 = blockEntityRenderDispatcher;
        this.field_20951 = renderBuffers;
        this.handler$emp000$sodium$init(client, entityRenderDispatcher, blockEntityRenderDispatcher, renderBuffers, null);
    }

    /**
     * Forwards the current level, the camera, the tick counter and the current particle option
     * value to the weather helper.
     */
    public void method_62209(class_4184 camera) {
        this.field_53078.method_62319(this.field_4088.field_1687, camera, this.field_4073, this.field_4088.field_1690.method_42475().method_41753());
    }

    @Override
    public void close() {
        if (this.field_53080 != null) {
            this.field_53080.method_1238();
        }
        this.field_53075.close();
        this.field_53076.close();
    }

    @Override
    public void method_14491(class_3300 resourceManager) {
        this.handler$coi000$iris$disableFabulousGraphicsOnResourceReload(null);
        this.method_3296();
    }

    public void method_3296() {
        // Destroys the old target before allocating the new one, so repeated calls keep only one
        // target alive. The new target takes the main window framebuffer's two size values.
        if (this.field_53080 != null) {
            this.field_53080.method_1238();
        }
        this.field_53080 = new class_6367("Entity Outline", this.field_4088.method_22683().method_4489(), this.field_4088.method_22683().method_4506(), true);
    }

    @Nullable
    private class_279 method_62907() {
        if (!class_310.method_29611()) {
            return null;
        }
        class_279 transparencyChain = this.field_4088.method_62887().method_62941(field_53900, class_9960.field_53090);
        if (transparencyChain == null) {
            this.field_4088.field_1690.method_42534().method_41748(class_5365.field_25428);
            this.field_4088.field_1690.method_1640();
        }
        return transparencyChain;
    }

    public void method_3254() {
        // Does nothing unless method_3270 holds, so it never touches a missing outline target.
        if (this.method_3270()) {
            this.field_53080.method_68445(this.field_4088.method_1522().method_71639());
        }
    }

    protected boolean method_3270() {
        // Outline effects need three things: field_1773.method_35765() is false, the outline
        // target exists, and a player exists. Both entity culling and the main pass check this
        // before using the outline buffer.
        return !this.field_4088.field_1773.method_35765() && this.field_53080 != null && this.field_4088.field_1724 != null;
    }

    public void method_3244(@Nullable class_638 level) {
        // Resets the last camera section coordinates, so the next method_3273 always treats the
        // camera as moved.
        this.field_4084 = Integer.MIN_VALUE;
        this.field_4105 = Integer.MIN_VALUE;
        this.field_4121 = Integer.MIN_VALUE;
        // The entity dispatcher gets the new level, which may be null, before this renderer stores
        // it.
        this.field_4109.method_3944(level);
        this.field_4085 = level;
        // A non-null level triggers a full reload. With null, the storage is closed and cleared,
        // the compiler is released, the helper loses its storage and both section lists are
        // emptied.
        if (level != null) {
            this.method_3279();
        } else {
            if (this.field_4112 != null) {
                this.field_4112.method_3327();
                this.field_4112 = null;
            }
            if (this.field_45614 != null) {
                this.field_45614.method_3619();
            }
            this.field_45614 = null;
            this.field_45615.method_52826(null);
            this.method_64059();
        }
        // Sodium is told about the level change last, in both branches, so its renderer always
        // follows the stored level.
        this.handler$emp000$sodium$onWorldChanged(level, null);
    }

    private void method_64059() {
        // Empties both section lists. It runs before each frustum application and on reload and
        // unload, so stale sections never carry over.
        this.field_45616.clear();
        this.field_54164.clear();
    }

    public void method_3279() {
        // The Fabric invalidation event and the Iris graphics-mode check run before the null
        // check, so they fire even with no level.
        this.handler$cgf000$fabric_rendering_v1$onReload(null);
        this.handler$coi000$iris$disableFabulousGraphicsOnLevelRendererReload(null);
        // With no level, only the Sodium renderer reloads; no storage or compiler is built.
        if (this.field_4085 == null) {
            this.handler$emp002$sodium$onReload(null);
            return;
        }
        this.field_4085.method_23784();
        // The compiler is created once, with the client's executor, render buffers and block
        // renderer. Later reloads only pass it the new level through method_22752.
        if (this.field_45614 == null) {
            this.field_45614 = new class_846(this.field_4085, this, class_156.method_18349(), this.field_20951, this.field_4088.method_1541(), this.field_4088.method_31975());
        } else {
            this.field_45614.method_22752(this.field_4085);
        }
        this.field_53076.method_62166();
        class_4696.method_23682(class_310.method_1517());
        // Records the render distance used for this reload; the storage built below is sized from
        // its own argument, not from this value.
        this.field_4062 = this.field_4088.field_1690.method_38521();
        // The old storage is closed before the compiler runs method_72045 and a new storage
        // replaces it.
        if (this.field_4112 != null) {
            this.field_4112.method_3327();
        }
        this.field_45614.method_72045();
        // The third argument comes from redirect$emp000$sodium$nullifyBuiltChunkStorage, which
        // always returns 0 instead of reading the options, so this storage is built with a size
        // value of 0.
        this.field_4112 = new class_769(this.field_45614, this.field_4085, this.redirect$emp000$sodium$nullifyBuiltChunkStorage(this.field_4088.field_1690), this);
        this.field_45615.method_52826(this.field_4112);
        this.method_64059();
        class_4184 camera = this.field_4088.field_1773.method_19418();
        // Centres the new storage on the camera's section; class_4076.method_18680 turns the
        // camera position into that section key.
        this.field_4112.method_3330(class_4076.method_18680(camera.method_19326()));
        // Sodium reloads after the core state is rebuilt, inside its managed-code bracket.
        this.handler$emp002$sodium$onReload(null);
    }

    public void method_3242(int width, int height) {
        // Schedules a terrain update before resizing the outline target; the resize is skipped
        // when no target exists yet.
        this.method_3292();
        if (this.field_53080 != null) {
            this.field_53080.method_1234(width, height);
        }
    }

    public class_846 method_34810() {
        return this.field_45614;
    }

    public double method_34811() {
        // Returns the length of the storage's section array as a double; field_4112 must be
        // non-null, so a level must be loaded.
        return this.field_4112.field_4150.length;
    }

    public double method_34812() {
        return this.field_4062;
    }

    public String method_3272() {
        // Debug text: entities drawn last frame, then a slash, then the level's own entity count,
        // then the SD value. It needs a loaded level.
        return "E: " + this.field_53073 + "/" + this.field_4085.method_18120() + ", SD: " + this.field_4085.method_39024();
    }

    public static class_4604 method_52816(class_4604 frustum) {
        // Builds a new frustum from the given one and applies method_38557(8) to the new frustum
        // before returning it.
        return new class_4604(frustum).method_38557(8);
    }

    private void method_38551(class_4604 frustum) {
        // Throws IllegalStateException, naming the current thread, when
        // class_310.method_1551().method_18854() is false. The section lists are filled here and
        // read on the frame path, so they are only changed where that check passes.
        if (!class_310.method_1551().method_18854()) {
            throw new IllegalStateException("applyFrustum called from wrong thread: " + Thread.currentThread().getName());
        }
        class_10209.method_64146().method_15396("apply_frustum");
        // Both lists are emptied first, because the helper's method_52828 adds the visible and
        // near sections for the new frustum into them.
        this.method_64059();
        this.field_45615.method_52828(frustum, this.field_45616, this.field_54164);
        class_10209.method_64146().method_15407();
    }

    public void method_38550(class_846.class_851 section) {
        this.field_45615.method_52827(section);
    }

    public void method_32133(class_243 cameraPos, Matrix4f modelView, Matrix4f projection) {
        // Rebuilds the culling frustum from the two matrices and moves it to the camera position.
        // A captured frustum, if any, is a different object from this point on and keeps its old
        // state.
        this.field_27740 = new class_4604(modelView, projection);
        this.field_27740.method_23088(cameraPos.method_10216(), cameraPos.method_10214(), cameraPos.method_10215());
    }

    public void method_22710(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky) {
        boolean spectator;
        // The frame-start handlers run in this order: batched draw counters, the immediate-state
        // flag, the Fabric context and START event, the Iris pipeline (which may swap in a
        // non-culling frustum), the particle phase reset, and the animation tick delta.
        this.handler$dac000$iris$batchedentityrendering$beginLevelRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$dam000$iris$immediateStateBeginLevelRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$cgf000$fabric_rendering_v1$beforeRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$cme000$iris$setupPipeline(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$cpm000$iris$resetParticleManagerPhase(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$dpn000$notenoughanimations$renderLevel(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        // Partial tick from the delta tracker with false. The sky, particle, cloud and weather
        // passes use this value; the main pass reads its own from the same tracker in its lambda.
        float tickDelta = deltaTracker.method_60637(false);
        // Both dispatchers are prepared with the level, the camera and the client's target fields
        // before any entity or block entity is culled or drawn.
        this.field_27741.method_3549(this.field_4085, camera, this.field_4088.field_1765);
        this.field_4109.method_3941(this.field_4085, camera, this.field_4088.field_1692);
        class_3695 profiler = class_10209.method_64146();
        // Queued light updates are run, then the light engine processes them, so the terrain built
        // this frame sees current light.
        profiler.method_15396("light_update_queue");
        this.field_4085.method_38534();
        profiler.method_15405("light_updates");
        this.field_4085.method_2935().method_12130().method_15516();
        class_243 cameraPos = camera.method_19326();
        double cameraX = cameraPos.method_10216();
        double cameraY = cameraPos.method_10214();
        double cameraZ = cameraPos.method_10215();
        profiler.method_15405("culling");
        // While a frustum is captured, culling and terrain setup use it instead of the live
        // frustum, so geometry outside the captured view stays hidden when the camera moves.
        boolean hasCapturedFrustum = this.field_4056 != null;
        class_4604 frustum = hasCapturedFrustum ? this.field_4056 : this.field_27740;
        profiler.method_15405("captureFrustum");
        // On a capture request: with no captured frustum, the live frustum object itself becomes
        // the captured one; the next method_32133 builds a new live frustum, so the captured
        // object stays fixed. With one already captured, a fresh frustum is built from this
        // frame's matrices.
        if (this.field_4090) {
            this.field_4056 = hasCapturedFrustum ? new class_4604(modelView, projection) : frustum;
            this.field_4056.method_23088(cameraX, cameraY, cameraZ);
            this.field_4090 = false;
        }
        profiler.method_15405("cullEntities");
        // Fills field_53072 with this frame's entities and reports whether any of them needs the
        // glow outline chain.
        boolean hasOutlines = this.method_62211(camera, frustum, this.field_53072);
        // The Iris shadow pass runs after entity culling and before the main terrain setup.
        this.handler$cme000$iris$renderTerrainShadows(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.field_53073 = this.field_53072.size();
        profiler.method_15405("terrain_setup");
        spectator = this.field_4088.field_1724.method_7325();
        // Sodium's matrices must be stored before method_3273, because setupTerrain reads
        // this.matrices.
        this.handler$emp000$sodium$setMatrices(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        // Terrain setup is skipped when an Iris pipeline reports skipAllRendering; otherwise it
        // always runs.
        if (this.wrapWithCondition$cmf000$iris$skipSetupRender(this, camera, frustum, hasCapturedFrustum, spectator)) {
            this.method_3273(camera, frustum, hasCapturedFrustum, spectator);
        }
        profiler.method_15405("compile_sections");
        // Compiling runs after setup, so it works on the sections chosen for this frame; it ends
        // with the translucent re-sort.
        this.method_3269(camera);
        // Pushes the model-view matrix onto the global stack. The matching pop comes after the
        // graph runs, and no return lies between them.
        Matrix4fStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.pushMatrix();
        modelViewStack.mul(modelView);
        class_9909 frameGraph = new class_9909();
        // The main window target is imported as the main graph resource; every pass that draws to
        // it stores the handle its pass returns, so later passes are ordered after it.
        this.field_53081.field_53091 = frameGraph.method_61914("main", this.field_4088.method_1522());
        int width = this.field_4088.method_1522().field_1482;
        int height = this.field_4088.method_1522().field_1481;
        class_9923 targetDescriptor = new class_9923(width, height, true, 0);
        class_279 transparencyChain = this.method_62907();
        // Only with a transparency chain are the five intermediate targets created, all sized to
        // the main target. Without the chain their handles stay null, and translucent, particle,
        // weather and cloud passes write to the main target instead.
        if (transparencyChain != null) {
            this.field_53081.field_53092 = frameGraph.method_61912("translucent", targetDescriptor);
            this.field_53081.field_53093 = frameGraph.method_61912("item_entity", targetDescriptor);
            this.field_53081.field_53094 = frameGraph.method_61912("particles", targetDescriptor);
            this.field_53081.field_53095 = frameGraph.method_61912("weather", targetDescriptor);
            this.field_53081.field_53096 = frameGraph.method_61912("clouds", targetDescriptor);
        }
        // The outline target is imported only if it exists; the main pass then writes to it only
        // when an entity has an outline.
        if (this.field_53080 != null) {
            this.field_53081.field_53097 = frameGraph.method_61914("entity_outline", this.field_53080);
        }
        class_9916 clearPass = frameGraph.method_61911("clear");
        this.field_53081.field_53091 = clearPass.method_61933(this.field_53081.field_53091);
        // The pass clears colour to a value built from 0.0 and the fog colour's x, y and z, and
        // clears depth to 1.0.
        clearPass.method_61929(() -> {
            class_276 mainRenderTarget = this.field_4088.method_1522();
            RenderSystem.getDevice().createCommandEncoder().clearColorAndDepthTextures(mainRenderTarget.method_30277(), class_9848.method_61318(0.0f, fogColor.x, fogColor.y, fogColor.z), mainRenderTarget.method_30278(), 1.0);
        });
        // The Iris setup pass is added right after the clear pass and is tied to it through
        // method_61927.
        this.handler$cme000$iris$beginLevelRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null, frameGraph, clearPass);
        // When renderSky is false, no sky pass is added at all.
        if (renderSky) {
            this.method_62200(frameGraph, camera, tickDelta, fog);
        }
        // The chunk fade-in hook adds its sky blit pass and walks Sodium's render lists before the
        // main pass is added.
        this.handler$zml000$chunksfadein$modifyRenderLevel(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null, frameGraph);
        this.method_62202(frameGraph, frustum, camera, modelView, fog, renderBlockOutline, hasOutlines, deltaTracker, profiler);
        class_279 outlineChain = this.field_4088.method_62887().method_62941(field_53901, class_9960.field_53903);
        // The outline chain is composited only when some entity had an outline and the chain was
        // found.
        if (hasOutlines && outlineChain != null) {
            outlineChain.method_62234(frameGraph, width, height, this.field_53081);
        }
        // Particles are added after the outline chain and before clouds and weather.
        this.method_62201(frameGraph, camera, tickDelta, fog);
        class_315 options = this.field_4088.field_1690;
        // The Fabric afterTranslucent pass is added whether or not clouds are drawn.
        this.handler$cgf000$fabric_rendering_v1$beforeClouds(null, frameGraph);
        class_4063 cloudStatus = options.method_1632();
        // Clouds are skipped when the option equals field_18162 or the dimension gives no cloud
        // height. Example: tick 1200 and delta 0.25 give ticks 1200.25, and a height of 192 is
        // passed as 192.33.
        if (cloudStatus != class_4063.field_18162) {
            Optional<Integer> cloudHeight = this.field_4085.method_8597().comp_4037();
            if (cloudHeight.isPresent()) {
                float ticks = this.field_4073 + tickDelta;
                int cloudColor = this.field_4085.method_23785(tickDelta);
                this.method_62204(frameGraph, cloudStatus, camera.method_19326(), ticks, cloudColor, cloudHeight.get() + 0.33f);
            }
        }
        this.method_62203(frameGraph, camera.method_19326(), tickDelta, fog);
        // The transparency chain composite is added after weather, so it sees every intermediate
        // target written so far.
        if (transparencyChain != null) {
            transparencyChain.method_62234(frameGraph, width, height, this.field_53081);
        }
        // The late debug pass is added last, so it draws over everything else on the main target.
        this.method_62199(frameGraph, cameraPos, fog);
        profiler.method_15405("framegraph");
        // Executes the whole graph; the pass lambdas run here, in graph order. field_53072 must
        // stay filled until this call returns.
        frameGraph.method_61910(allocator, new class_761$1(this, profiler));
        List<class_1297> entities = this.field_53072;
        this.handler$cme000$iris$endLevelRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        // The entity list is cleared only after the graph and the Iris end handler have run.
        entities.clear();
        // Resets the handle holder so handles from this frame do not leak into the next.
        this.field_53081.method_62223();
        modelViewStack.popMatrix();
        profiler.method_15407();
        // End handlers run in the begin order: batched buffers end, the immediate-state
        // flag is cleared, the Fabric END event fires, then the Shoulder Surfing crosshair ray
        // trace updates.
        this.handler$dac000$iris$batchedentityrendering$endLevelRender(null);
        this.handler$dam000$iris$immediateStateEndLevelRender(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
        this.handler$cgf000$fabric_rendering_v1$afterRender(null);
        this.handler$eko001$shouldersurfing$renderLevel(allocator, deltaTracker, renderBlockOutline, camera, modelView, projection, fog, fogColor, renderSky, null);
    }

    /**
     * Adds the main pass, which draws solid terrain, entities, block entities, outlines, debug
     * shapes, crack overlays, translucent terrain and the last terrain layer into the main target
     * and the optional targets.
     */
    private void method_62202(class_9909 frameGraph, class_4604 frustum, class_4184 camera, Matrix4f modelView, GpuBufferSlice fog, boolean renderBlockOutline, boolean hasOutlines, class_9779 deltaTracker, class_3695 profiler) {
        class_9916 mainPass = frameGraph.method_61911("main");
        // The main pass writes the main target and, when present, the translucent, item_entity and
        // weather targets; it never writes the particles or clouds targets.
        this.field_53081.field_53091 = mainPass.method_61933(this.field_53081.field_53091);
        if (this.field_53081.field_53092 != null) {
            this.field_53081.field_53092 = mainPass.method_61933(this.field_53081.field_53092);
        }
        if (this.field_53081.field_53093 != null) {
            this.field_53081.field_53093 = mainPass.method_61933(this.field_53081.field_53093);
        }
        if (this.field_53081.field_53095 != null) {
            this.field_53081.field_53095 = mainPass.method_61933(this.field_53081.field_53095);
        }
        if (hasOutlines && this.field_53081.field_53097 != null) {
            this.field_53081.field_53097 = mainPass.method_61933(this.field_53081.field_53097);
        }
        // Local copies of the handles are captured by the lambda, because the fields change as
        // later passes are added before the lambda runs.
        class_9925<class_276> mainTarget = this.field_53081.field_53091;
        class_9925<class_276> translucentTarget = this.field_53081.field_53092;
        class_9925<class_276> itemEntityTarget = this.field_53081.field_53093;
        class_9925<class_276> outlineTarget = this.field_53081.field_53097;
        mainPass.method_61929(() -> {
            // Fog is set inside the lambda because the lambda runs at graph execution, after other
            // passes may have set their own fog.
            RenderSystem.setShaderFog(fog);
            float tickDelta = deltaTracker.method_60637(false);
            class_243 cameraPos = camera.method_19326();
            double cameraX = cameraPos.method_10216();
            double cameraY = cameraPos.method_10214();
            double cameraZ = cameraPos.method_10215();
            profiler.method_15396("terrain");
            this.handler$cgf000$fabric_rendering_v1$beforeTerrainSolid(null);
            // Sodium builds the section command list for this camera position through
            // method_72157.
            class_11532 sectionsToRender = this.method_72157(modelView, cameraX, cameraY, cameraZ);
            // Each terrain layer draws only when Iris does not skip rendering; the wrap sets the
            // Iris phase from the layer before the draw and resets it after. The lambda receives
            // the command list and the layer as args[0] and args[1].
            if (this.wrapWithCondition$cmf000$iris$skipRenderChunks(sectionsToRender, class_11531.field_61022)) {
                this.wrapOperation$cme000$iris$beginTerrainLayer(sectionsToRender, class_11531.field_61022, args -> {
                    WrapOperationRuntime.checkArgumentCount(args, 2, "[net.minecraft.class_11532, net.minecraft.class_11531]");
                    ((class_11532) args[0]).method_72170((class_11531) args[1]);
                    return null;
                });
            }
            this.field_4088.field_1773.method_71114().method_71034(class_308.class_11274.field_60025);
            // With a transparency chain, the item_entity target is prepared from the main target
            // before any entity draws into it.
            if (itemEntityTarget != null) {
                itemEntityTarget.get().method_29329(this.field_4088.method_1522());
            }
            // The outline target is cleared, colour to 0 and depth to 1.0, only when outlines can
            // show this frame.
            if (this.method_3270() && outlineTarget != null) {
                class_276 outlineRenderTarget = outlineTarget.get();
                RenderSystem.getDevice().createCommandEncoder().clearColorAndDepthTextures(outlineRenderTarget.method_30277(), 0, outlineRenderTarget.method_30278(), 1.0);
            }
            // A fresh pose stack is handed to the Fabric context so Fabric listeners draw with the
            // same stack.
            class_4587 poseStack = this.modifyExpressionValue$cgf000$fabric_rendering_v1$setMatrixStack(new class_4587());
            class_4599 renderBuffers = this.field_20951;
            // Depending on the Iris particle setting, opaque particles may be drawn here, after
            // solid terrain and before entities.
            this.handler$cpm000$iris$renderOpaqueParticles(fog, deltaTracker, camera, profiler, modelView, itemEntityTarget, outlineTarget, renderBlockOutline, frustum, translucentTarget, mainTarget, null);
            class_4597.class_4598 bufferSource = renderBuffers.method_23000();
            class_4597.class_4598 crumblingBufferSource = this.field_20951.method_23001();
            profiler.method_15405("entities");
            // Sorting by type hash just before drawing keeps entities of one type next to each
            // other in the buffer.
            this.field_53072.sort(field_61060);
            List<class_1297> entities = this.field_53072;
            this.handler$cgf000$fabric_rendering_v1$afterTerrainSolid(null);
            // After entities, the pending batch is ended and the pose stack must be empty again;
            // method_22979 throws if an entity left a push unpopped.
            this.method_62207(poseStack, bufferSource, camera, deltaTracker, entities);
            bufferSource.method_37104();
            this.method_22979(poseStack);
            this.handler$cgf000$fabric_rendering_v1$afterEntities(null);
            profiler.method_15405("blockentities");
            // Block entities are drawn by Sodium, then the same flush and pose-stack check
            // follows.
            this.method_62208(poseStack, bufferSource, crumblingBufferSource, camera, tickDelta);
            bufferSource.method_37104();
            this.method_22979(poseStack);
            // Each method_22994 call ends the batch of one layer, in this fixed order. For the
            // item translucent layer, the Better Enchants receiver first ends its own outline
            // layers.
            bufferSource.method_22994(class_1921.method_23577());
            bufferSource.method_22994(class_1921.method_23574());
            bufferSource.method_22994(class_1921.method_34571());
            class_1921 itemTranslucentLayer = class_4722.method_24073();
            this.modifyReceiver$zfd000$better_enchants$Da0ne$RenderMainItemTranslucent(bufferSource, itemTranslucentLayer).method_22994(itemTranslucentLayer);
            bufferSource.method_22994(class_4722.method_24074());
            bufferSource.method_22994(class_4722.method_24069());
            bufferSource.method_22994(class_4722.method_24070());
            bufferSource.method_22994(class_4722.method_24071());
            bufferSource.method_22994(class_4722.method_45783());
            bufferSource.method_22994(class_4722.method_24072());
            // Ends the outline buffer source's pending draws before block outlines and debug
            // shapes.
            this.field_20951.method_23003().method_23285();
            // The opaque block outline is drawn here with translucent false; the translucent one
            // comes after translucent terrain.
            if (renderBlockOutline) {
                this.method_62210(camera, bufferSource, poseStack, false);
            }
            profiler.method_15405("debug");
            class_863 debugRenderer = this.field_4088.field_1709;
            this.handler$cgf000$fabric_rendering_v1$beforeDebugRender(null);
            this.handler$cme000$iris$setDebugRenderStage(null);
            // Debug shapes are drawn while the Iris phase is DEBUG, then the phase is reset to
            // NONE and the batch is ended.
            debugRenderer.method_23099(poseStack, frustum, bufferSource, cameraX, cameraY, cameraZ);
            this.handler$cme000$iris$resetDebugRenderStage(null);
            bufferSource.method_37104();
            this.method_22979(poseStack);
            // A second group of layers is ended here; before the armour layer, the Better Enchants
            // receiver ends every enchantment mask layer.
            bufferSource.method_22994(class_4722.method_29382());
            bufferSource.method_22994(class_4722.method_24059());
            bufferSource.method_22994(class_4722.method_24067());
            class_1921 armorLayer = class_1921.method_27949();
            this.modifyReceiver$zfd000$better_enchants$Da0ne$RenderMainArmor(bufferSource, armorLayer).method_22994(armorLayer);
            bufferSource.method_22994(class_1921.method_23590());
            bufferSource.method_22994(class_1921.method_30676());
            bufferSource.method_22994(class_1921.method_23591());
            profiler.method_15405("destroyProgress");
            // Crack overlays are drawn into the crumbling buffer source, which is then fully
            // ended, and the pose stack is checked.
            this.method_62206(poseStack, camera, crumblingBufferSource);
            crumblingBufferSource.method_22993();
            this.method_22979(poseStack);
            // Iris may end only the opaque entity batches here. One more layer is ended, Iris
            // draws the solid hand and begins translucents, and only then is everything left in
            // the buffer ended.
            this.handler$dac000$iris$batchedentityrendering$beginTranslucents(null);
            bufferSource.method_22994(class_1921.method_23589());
            this.handler$cme000$iris$beginTranslucents(null, deltaTracker, modelView, camera);
            bufferSource.method_22993();
            // With a transparency chain, the translucent target is prepared from the main target
            // before translucent terrain draws.
            if (translucentTarget != null) {
                translucentTarget.get().method_29329(mainTarget.get());
            }
            profiler.method_15405("translucent");
            if (this.wrapWithCondition$cmf000$iris$skipRenderChunks(sectionsToRender, class_11531.field_61023)) {
                this.wrapOperation$cme000$iris$beginTerrainLayer(sectionsToRender, class_11531.field_61023, args -> {
                    WrapOperationRuntime.checkArgumentCount(args, 2, "[net.minecraft.class_11532, net.minecraft.class_11531]");
                    ((class_11532) args[0]).method_72170((class_11531) args[1]);
                    return null;
                });
            }
            profiler.method_15405("string");
            this.handler$dac000$iris$batchedentityrendering$endTranslucents(null);
            // The third terrain layer draws after the Iris endTranslucents handler, which ends the
            // remaining entity batches when entity draws are separated.
            if (this.wrapWithCondition$cmf000$iris$skipRenderChunks(sectionsToRender, class_11531.field_61024)) {
                this.wrapOperation$cme000$iris$beginTerrainLayer(sectionsToRender, class_11531.field_61024, args -> {
                    WrapOperationRuntime.checkArgumentCount(args, 2, "[net.minecraft.class_11532, net.minecraft.class_11531]");
                    ((class_11532) args[0]).method_72170((class_11531) args[1]);
                    return null;
                });
            }
            // The translucent block outline is drawn only when the hit block's layer is
            // translucent; method_62210 checks that itself.
            if (renderBlockOutline) {
                this.method_62210(camera, bufferSource, poseStack, true);
            }
            bufferSource.method_22993();
            profiler.method_15407();
            // The Fabric LAST event fires at the very end of the main pass lambda.
            this.handler$cgf000$fabric_rendering_v1$onFinishWritingFramebuffer(null);
        });
    }

    /**
     * Adds the particles pass. With a particles target, the pass writes that target and also
     * registers the main target through method_61928 without replacing its handle; without one, it
     * writes the main target.
     */
    private void method_62201(class_9909 frameGraph, class_4184 camera, float tickDelta, GpuBufferSlice fog) {
        class_9916 particlesPass = frameGraph.method_61911("particles");
        if (this.field_53081.field_53094 != null) {
            this.field_53081.field_53094 = particlesPass.method_61933(this.field_53081.field_53094);
            particlesPass.method_61928(this.field_53081.field_53091);
        } else {
            this.field_53081.field_53091 = particlesPass.method_61933(this.field_53081.field_53091);
        }
        class_9925<class_276> mainTarget = this.field_53081.field_53091;
        class_9925<class_276> particlesTarget = this.field_53081.field_53094;
        particlesPass.method_61929(() -> {
            RenderSystem.setShaderFog(fog);
            if (particlesTarget != null) {
                particlesTarget.get().method_29329(mainTarget.get());
            }
            class_702 particleEngine = this.field_4088.field_1713;
            class_4597.class_4598 bufferSource = this.field_20951.method_23000();
            // Particles go through the Iris wrapper, which draws all, some or none of them
            // depending on the shader pack's particle setting.
            this.wrapOperation$cpm000$iris$renderTranslucentAfterDeferred(particleEngine, camera, tickDelta, bufferSource, args -> {
                WrapOperationRuntime.checkArgumentCount(args, 4, "[net.minecraft.class_702, net.minecraft.class_4184, float, net.minecraft.class_4597$class_4598]");
                ((class_702) args[0]).method_3049((class_4184) args[1], (Float) args[2], (class_4597.class_4598) args[3]);
                return null;
            });
        });
    }

    private void method_62204(class_9909 frameGraph, class_4063 cloudStatus, class_243 cameraPos, float ticks, int cloudColor, float cloudHeight) {
        // A Fabric cloud renderer for the dimension cancels this call, and then no clouds pass is
        // added to the graph at all.
        CallbackInfo callbackInfo = new CallbackInfo("method_62204", true);
        this.handler$cgf000$fabric_rendering_v1$renderCloud(frameGraph, cloudStatus, cameraPos, ticks, cloudColor, cloudHeight, callbackInfo);
        if (callbackInfo.isCancelled()) {
            return;
        }
        class_9916 cloudsPass = frameGraph.method_61911("clouds");
        // Clouds write their own target when the transparency chain made one, otherwise the main
        // target.
        if (this.field_53081.field_53096 != null) {
            this.field_53081.field_53096 = cloudsPass.method_61933(this.field_53081.field_53096);
        } else {
            this.field_53081.field_53091 = cloudsPass.method_61933(this.field_53081.field_53091);
        }
        cloudsPass.method_61929(() -> {
            // Clouds draw while the Iris phase is CLOUDS and the phase returns to NONE afterwards.
            this.handler$cme000$iris$beginClouds(null);
            this.field_53076.method_62168(cloudColor, cloudStatus, cloudHeight, cameraPos, ticks);
            this.handler$cme000$iris$endClouds(null);
        });
    }

    private void method_62203(class_9909 frameGraph, class_243 cameraPos, float tickDelta, GpuBufferSlice fog) {
        // A Fabric weather renderer for the dimension cancels this call before any pass is added.
        CallbackInfo callbackInfo = new CallbackInfo("method_62203", true);
        this.handler$cgf000$fabric_rendering_v1$renderWeather(frameGraph, cameraPos, tickDelta, fog, callbackInfo);
        if (callbackInfo.isCancelled()) {
            return;
        }
        // Render distance in chunks times 16; a distance of 12 gives 192. It and the far plane are
        // read while the graph is built, then captured for the world border draw.
        int renderDistance = this.field_4088.field_1690.method_38521() * 16;
        float farPlane = this.field_4088.field_1773.method_32796();
        class_9916 weatherPass = frameGraph.method_61911("weather");
        if (this.field_53081.field_53095 != null) {
            this.field_53081.field_53095 = weatherPass.method_61933(this.field_53081.field_53095);
        } else {
            this.field_53081.field_53091 = weatherPass.method_61933(this.field_53081.field_53091);
        }
        // Inside the pass, rain and snow are drawn first, then the world border while the Iris
        // phase is WORLD_BORDER; one batch end covers both, then the phase returns to NONE.
        weatherPass.method_61929(() -> {
            this.handler$cme000$iris$beginWeather(null);
            RenderSystem.setShaderFog(fog);
            class_4597.class_4598 bufferSource = this.field_20951.method_23000();
            this.field_53078.method_62316(this.field_4088.field_1687, bufferSource, this.field_4073, tickDelta, cameraPos);
            class_9978 worldBorderRenderer = this.field_53077;
            class_2784 worldBorder = this.field_4085.method_8621();
            this.handler$cme000$iris$beginWorldBorder(null);
            worldBorderRenderer.method_62322(worldBorder, cameraPos, renderDistance, farPlane);
            bufferSource.method_22993();
            this.handler$cme000$iris$endWeather(null);
        });
    }

    private void method_62199(class_9909 frameGraph, class_243 cameraPos, GpuBufferSlice fog) {
        // The late debug pass writes the main target and, when present, the item_entity target, so
        // it is ordered after every earlier writer of those targets.
        class_9916 lateDebugPass = frameGraph.method_61911("late_debug");
        this.field_53081.field_53091 = lateDebugPass.method_61933(this.field_53081.field_53091);
        if (this.field_53081.field_53093 != null) {
            this.field_53081.field_53093 = lateDebugPass.method_61933(this.field_53081.field_53093);
        }
        class_9925<class_276> mainTarget = this.field_53081.field_53091;
        lateDebugPass.method_61929(() -> {
            RenderSystem.setShaderFog(fog);
            class_4587 poseStack = new class_4587();
            class_4597.class_4598 bufferSource = this.field_20951.method_23000();
            // The client's debug renderer draws its late shapes with the camera position, then the
            // batch ends and the pose stack must be empty.
            this.field_4088.field_1709.method_62351(poseStack, bufferSource, cameraPos.field_1352, cameraPos.field_1351, cameraPos.field_1350);
            bufferSource.method_37104();
            this.method_22979(poseStack);
        });
    }

    /**
     * Walks the level's entities and adds each drawable one to the given list; returns true when
     * any added entity should be outlined.
     */
    private boolean method_62211(class_4184 camera, class_4604 frustum, List<class_1297> entities) {
        class_243 cameraPos = camera.method_19326();
        double cameraX = cameraPos.method_10216();
        double cameraY = cameraPos.method_10214();
        double cameraZ = cameraPos.method_10215();
        boolean hasOutlines = false;
        boolean shouldShowOutlines = this.method_3270();
        // Sets a shared view scale: render distance over 8, clamped to 1 through 2.5, times the
        // option value. Example: a distance of 12 gives 1.5, and 32 gives 4.0, which is clamped to
        // 2.5.
        class_1297.method_5840(class_3532.method_15350(this.field_4088.field_1690.method_38521() / 8.0, 1.0, 2.5) * this.field_4088.field_1690.method_42517().method_41753());
        // The iterable comes from the level unless an Iris pipeline skips all rendering, which
        // yields an empty list. Iris then regroups the entities by type before iteration.
        Iterator<class_1297> iterator = this.wrapOperation$dad000$iris$batchedentityrendering$sortEntityList(this.wrapOperation$cmf000$iris$skipRenderEntities(this.field_4085, args -> {
            WrapOperationRuntime.checkArgumentCount(args, 1, "[net.minecraft.class_638]");
            return ((class_638) args[0]).method_18112();
        }), args -> {
            WrapOperationRuntime.checkArgumentCount(args, 1, "[java.lang.Iterable]");
            return ((Iterable) args[0]).iterator();
        });
        while (iterator.hasNext()) {
            class_1297 entity = iterator.next();
            // An entity is kept only if the dispatcher reports it inside the frustum, or
            // method_5821 returns true for the player.
            if (!this.field_4109.method_3950(entity, frustum, cameraX, cameraY, cameraZ) && !entity.method_5821(this.field_4088.field_1724)) continue;
            class_2338 entityPos = entity.method_24515();
            // Skipped when method_31601 is false for the entity's y and its section is not ready;
            // when it is the camera entity, camera.method_19333() is false after the
            // player-animator change, and it is not a class_1309 with method_6113 true; or when it
            // is a class_746 that is not the camera entity.
            if (!this.field_4085.method_31601(entityPos.method_10264()) && !this.method_40050(entityPos) || entity == camera.method_19331() && !this.modifyExpressionValue$efh000$playeranimator$fakeThirdPersonMode(camera.method_19333(), camera, frustum, entities) && (!(camera.method_19331() instanceof class_1309) || !((class_1309) camera.method_19331()).method_6113()) || entity instanceof class_746 && camera.method_19331() != entity) continue;
            entities.add(entity);
            // Outlines count only when method_3270 holds and the client's method_27022 selects the
            // entity.
            if (!shouldShowOutlines || !this.field_4088.method_27022(entity)) continue;
            hasOutlines = true;
        }
        return hasOutlines;
    }

    /**
     * Draws each entity in list order, choosing per entity between the outline buffer source and
     * the normal one, then runs the culling library's queued late renders.
     */
    private void method_62207(class_4587 poseStack, class_4597.class_4598 bufferSource, class_4184 camera, class_9779 deltaTracker, List<class_1297> entities) {
        class_243 cameraPos = camera.method_19326();
        double cameraX = cameraPos.method_10216();
        double cameraY = cameraPos.method_10214();
        double cameraZ = cameraPos.method_10215();
        class_8921 tickManager = this.field_4088.field_1687.method_54719();
        boolean shouldShowOutlines = this.method_3270();
        for (class_1297 entity : entities) {
            class_4597 consumers;
            // An entity with field_6012 equal to 0 gets its previous position set to its current
            // one, so interpolation starts where the entity stands.
            if (entity.field_6012 == 0) {
                entity.field_6038 = entity.method_23317();
                entity.field_5971 = entity.method_23318();
                entity.field_5989 = entity.method_23321();
            }
            // An outlined entity draws through the outline buffer source with colour channels
            // taken from its team colour and an alpha of 255.
            if (shouldShowOutlines && this.field_4088.method_27022(entity)) {
                class_4618 outlineBufferSource = this.field_20951.method_23003();
                consumers = outlineBufferSource;
                int teamColor = entity.method_22861();
                outlineBufferSource.method_23286(class_9848.method_61327(teamColor), class_9848.method_61329(teamColor), class_9848.method_61331(teamColor), 255);
            } else {
                consumers = bufferSource;
            }
            // The partial tick is read with the negation of the tick manager's method_54746 for
            // this entity, so entities can get different partial ticks.
            float partialTick = deltaTracker.method_60637(!tickManager.method_54746(entity));
            // When the buffer source is Groupable, each entity's draws are wrapped in their own
            // group.
            this.handler$dac000$iris$batchedentityrendering$preRenderEntity(poseStack, bufferSource, camera, deltaTracker, entities, null);
            this.method_22977(entity, cameraX, cameraY, cameraZ, partialTick, poseStack, consumers);
            this.handler$dac000$iris$batchedentityrendering$postRenderEntity(poseStack, bufferSource, camera, deltaTracker, entities, null);
        }
        this.handler$bjn000$entityculling$renderEntities(poseStack, bufferSource, camera, deltaTracker, entities, null);
    }

    /**
     * Draws crack overlays. For each position it takes the last entry of the sorted set as the
     * stage, skipping positions whose method_10268 value exceeds 1024.0 or whose set is null or
     * empty.
     */
    private void method_62206(class_4587 poseStack, class_4184 camera, class_4597.class_4598 bufferSource) {
        class_243 cameraPos = camera.method_19326();
        double cameraX = cameraPos.method_10216();
        double cameraY = cameraPos.method_10214();
        double cameraZ = cameraPos.method_10215();
        for (Long2ObjectMap.Entry<SortedSet<class_3191>> entry : this.field_20950.long2ObjectEntrySet()) {
            SortedSet<class_3191> progresses;
            class_2338 pos = class_2338.method_10092(entry.getLongKey());
            if (pos.method_10268(cameraX, cameraY, cameraZ) > 1024.0 || (progresses = entry.getValue()) == null || progresses.isEmpty()) continue;
            int stage = progresses.last().method_13988();
            poseStack.method_22903();
            // The block is translated relative to the camera inside a push and pop, so the stack
            // depth is the same after every position.
            poseStack.method_22904(pos.method_10263() - cameraX, pos.method_10264() - cameraY, pos.method_10260() - cameraZ);
            class_4587.class_4665 pose = poseStack.method_23760();
            // Vertices go through a class_4583 wrapper around the buffer for the crack layer at
            // index stage; the stage comes from the set, so it must be a valid index into
            // field_21772.
            class_4588 consumer = new class_4583(bufferSource.getBuffer(class_1088.field_21772.get(stage)), pose, 1.0f);
            this.field_4088.method_1541().method_23071(this.field_4085.method_8320(pos), pos, this.field_4085, poseStack, consumer);
            poseStack.method_22909();
        }
    }

    /**
     * Draws the selection outline for the hit block. It is called twice per frame, once with
     * translucent false and once with true, and each call draws only when the block's layer
     * matches.
     */
    private void method_62210(class_4184 camera, class_4597.class_4598 bufferSource, class_4587 poseStack, boolean translucent) {
        // The Fabric before-outline event runs on every call, even when nothing is hit, and stores
        // whether drawing is allowed.
        this.handler$cgf000$fabric_rendering_v1$beforeRenderOutline(camera, bufferSource, poseStack, translucent, null);
        if (!(this.field_4088.field_1765 instanceof class_3965)) {
            return;
        }
        class_3965 blockHit = (class_3965)this.field_4088.field_1765;
        // Nothing is drawn for a block hit of type field_1333, for a block whose state has
        // method_26215 true, or for a position outside the world border.
        if (blockHit.method_17783() == class_239.class_240.field_1333) {
            return;
        }
        class_2338 pos = blockHit.method_17777();
        class_2680 state = this.field_4085.method_8320(pos);
        if (state.method_26215() || !this.field_4085.method_8621().method_11952(pos)) {
            return;
        }
        boolean isTranslucent = class_4696.method_23679(state).method_72023();
        if (isTranslucent != translucent) {
            return;
        }
        class_243 cameraPos = camera.method_19326();
        class_315 options = this.field_4088.field_1690;
        CallbackInfo callbackInfo = new CallbackInfo("method_62210", true);
        // The Fabric handler cancels when a listener refused the outline or drew its own.
        this.handler$cgf000$fabric_rendering_v1$onDrawBlockOutline(camera, bufferSource, poseStack, translucent, callbackInfo, pos, state, cameraPos);
        if (callbackInfo.isCancelled()) {
            return;
        }
        Boolean highContrast = options.method_64858().method_41753();
        // In high contrast mode a thick-line outline is drawn first with one fixed colour, then
        // the normal line outline with a second fixed colour. Otherwise only the normal outline is
        // drawn, with its colour built from 102.
        if (highContrast) {
            class_1921 thickLinesLayer = class_1921.method_64914();
            class_4588 thickConsumer = bufferSource.getBuffer(this.modify$cme000$iris$beginBlockOutline(thickLinesLayer));
            this.method_22712(poseStack, thickConsumer, camera.method_19331(), cameraPos.method_10216(), cameraPos.method_10214(), cameraPos.method_10215(), pos, state, -16777216);
        }
        class_1921 linesLayer = class_1921.method_23594();
        class_4588 consumer = bufferSource.getBuffer(this.modify$cme000$iris$beginBlockOutline(linesLayer));
        int color = highContrast ? -11010079 : class_9848.method_61330(102, -16777216);
        this.method_22712(poseStack, consumer, camera.method_19331(), cameraPos.method_10216(), cameraPos.method_10214(), cameraPos.method_10215(), pos, state, color);
        // Ends the pending batch so the outline lines are drawn before later layers.
        bufferSource.method_37104();
    }

    private void method_22979(class_4587 poseStack) {
        // Throws when the pose stack still holds pushed entries, so an unbalanced push or pop
        // surfaces at the next check.
        if (!poseStack.method_67795()) {
            throw new IllegalStateException("Pose stack not empty");
        }
    }

    /**
     * Draws one entity. The entity culling and Shoulder Surfing handlers may cancel first;
     * otherwise the entity is placed relative to the camera at its interpolated position.
     */
    private void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 poseStack, class_4597 bufferSource) {
        CallbackInfo cullingCallback = new CallbackInfo("method_22977", true);
        this.handler$bjn000$entityculling$renderEntity(entity, cameraX, cameraY, cameraZ, tickDelta, poseStack, bufferSource, cullingCallback);
        if (cullingCallback.isCancelled()) {
            return;
        }
        CallbackInfo shouldersurfingCallback = new CallbackInfo("method_22977", true);
        this.handler$ekg000$shouldersurfing$preRender(entity, cameraX, cameraY, cameraZ, tickDelta, poseStack, bufferSource, shouldersurfingCallback);
        if (shouldersurfingCallback.isCancelled()) {
            return;
        }
        // Linear interpolation between the previous and current position. Example: tickDelta 0.25,
        // previous x 10 and current x 14 give 11.
        double x = class_3532.method_16436(tickDelta, entity.field_6038, entity.method_23317());
        double y = class_3532.method_16436(tickDelta, entity.field_5971, entity.method_23318());
        double z = class_3532.method_16436(tickDelta, entity.field_5989, entity.method_23321());
        // The offset passed is the interpolated position minus the camera position; the light
        // value comes from the dispatcher for the same tick delta.
        this.field_4109.method_62424(entity, x - cameraX, y - cameraY, z - cameraZ, tickDelta, poseStack, bufferSource, this.field_4109.method_23839(entity, tickDelta));
        this.handler$efh000$playeranimator$dontRenderEntity_End(entity, cameraX, cameraY, cameraZ, tickDelta, poseStack, bufferSource, null);
        this.handler$ekg000$shouldersurfing$postRender(entity, cameraX, cameraY, cameraZ, tickDelta, poseStack, bufferSource, null);
    }

    /**
     * Re-sorts translucent geometry: every near section each call, plus a moving window of the
     * visible list. An empty visible list returns at once, which also keeps the modulo below from
     * dividing by zero.
     */
    private void method_62198(class_243 cameraPos) {
        if (this.field_45616.isEmpty()) {
            return;
        }
        class_2338 cameraBlockPos = class_2338.method_49638(cameraPos);
        boolean cameraMoved = !cameraBlockPos.equals(this.field_54160);
        class_10209.method_64146().method_15396("translucent_sort");
        class_10196 sortState = new class_10196();
        for (class_846.class_851 section : this.field_54164) {
            this.method_64060(section, sortState, cameraPos, cameraMoved, true);
        }
        // Wrapping the cursor keeps it in range after the list shrinks. Example: a cursor of 130
        // with 100 sections becomes 30.
        this.field_54161 %= this.field_45616.size();
        // The window covers one eighth of the list, but at least 15 sections. Example: 400
        // sections give 50 per frame, so each is checked every 8 frames; 80 sections give 15.
        int remaining = Math.max(this.field_45616.size() / 8, field_54163);
        while (remaining-- > 0) {
            int index = this.field_54161++ % this.field_45616.size();
            this.method_64060(this.field_45616.get(index), sortState, cameraPos, cameraMoved, false);
        }
        // Stored after the loop, so every section checked this frame compares against the same
        // previous position.
        this.field_54160 = cameraBlockPos;
        class_10209.method_64146().method_15407();
    }

    /**
     * Schedules a re-sort when the section's data asks for one through method_72036, or when the
     * camera moved and either sortState.method_64067() holds or the section is near. Nothing is
     * scheduled while method_64066 is true or method_64065 is false.
     */
    private void method_64060(class_846.class_851 section, class_10196 sortState, class_243 cameraPos, boolean cameraMoved, boolean isNear) {
        sortState.method_64070(cameraPos, section.method_62975());
        boolean needsSort = section.method_72052().method_72036(sortState);
        boolean resort = cameraMoved && (sortState.method_64067() || isNear);
        if ((resort || needsSort) && !section.method_64066() && section.method_64065()) {
            section.method_22773(this.field_45614);
        }
    }

    public void method_71118() {
        this.field_53076.method_71099();
    }

    public void method_35775() {
        // Takes effect at the start of the next method_22710, not immediately.
        this.field_4090 = true;
    }

    public void method_35776() {
        // The next frame culls with the live frustum again.
        this.field_4056 = null;
    }

    public void method_3252() {
        // The counter advances only when the tick manager's method_54751 allows it; otherwise it
        // stays put.
        if (this.field_4085.method_54719().method_54751()) {
            ++this.field_4073;
        }
        // The scan runs only on multiples of 20. An entry is dropped when more than 400 ticks
        // passed since its last update. Example: tick 1000 drops an entry updated at 590 (410) but
        // keeps one updated at 600 (400).
        if (this.field_4073 % 20 != 0) {
            return;
        }
        Iterator<class_3191> iterator = this.field_4058.values().iterator();
        while (iterator.hasNext()) {
            class_3191 progress = iterator.next();
            int lastUpdate = progress.method_13990();
            if (this.field_4073 - lastUpdate <= 400) continue;
            iterator.remove();
            this.method_22987(progress);
        }
    }

    /**
     * Removes one progress from its position's set and drops the set once it is empty. A set must
     * exist for the position; every entry in field_4058 was added to field_20950 in the same
     * method_8569 call.
     */
    private void method_22987(class_3191 progress) {
        long pos = progress.method_13991().method_10063();
        Set<class_3191> progresses = this.field_20950.get(pos);
        progresses.remove(progress);
        if (progresses.isEmpty()) {
            this.field_20950.remove(pos);
        }
    }

    /**
     * Adds the sky pass unless the Fabric sky renderer for the dimension cancels, the camera is
     * submerged in field_27887 or field_27885, a mob effect blocks the sky, or the sky type is
     * field_25639.
     */
    private void method_62200(class_9909 frameGraph, class_4184 camera, float tickDelta, GpuBufferSlice fog) {
        class_5636 submersion;
        CallbackInfo callbackInfo = new CallbackInfo("method_62200", true);
        this.handler$cgf000$fabric_rendering_v1$renderSky(frameGraph, camera, tickDelta, fog, callbackInfo);
        if (callbackInfo.isCancelled()) {
            return;
        }
        if ((submersion = camera.method_19334()) == class_5636.field_27887 || submersion == class_5636.field_27885 || this.method_43788(camera)) {
            return;
        }
        class_5294 effects = this.field_4085.method_28103();
        class_5294.class_5401 skyType = effects.method_29992();
        if (skyType == class_5294.class_5401.field_25639) {
            return;
        }
        class_9916 skyPass = frameGraph.method_61911("sky");
        this.field_53081.field_53091 = skyPass.method_61933(this.field_53081.field_53091);
        skyPass.method_61929(() -> {
            // Shared reference that passes the sky angle in radians from the first wrapped call to
            // the second.
            LocalFloatRefImpl skyAngleRadians = new LocalFloatRefImpl();
            skyAngleRadians.init(0.0f);
            this.handler$cme000$iris$beginSky(null);
            CallbackInfo skyCallback = new CallbackInfo("method_62215", true);
            // With no shader pack, Iris cancels here for submersion, sky-blocking effects or thick
            // fog; the return then skips the end-sky handler.
            this.handler$cmg000$iris$preRenderSky(skyCallback);
            if (skyCallback.isCancelled()) {
                return;
            }
            RenderSystem.setShaderFog(fog);
            // Sky type field_25641 takes a separate path that only calls method_62312.
            if (skyType == class_5294.class_5401.field_25641) {
                this.field_53075.method_62312();
                this.handler$cme000$iris$endSky(null);
                return;
            }
            class_4587 poseStack = new class_4587();
            // Order matters: this call stores the radians in skyAngleRadians, and the next call
            // derives the time of day from that stored value.
            float sunAngle = this.wrapOperation$zdp000$badoptimizations$cacheSkyAngleRadians(this.field_4085, tickDelta, args -> {
                WrapOperationRuntime.checkArgumentCount(args, 2, "[net.minecraft.class_638, float]");
                return ((class_638) args[0]).method_8442((Float) args[1]);
            }, skyAngleRadians);
            float timeOfDay = this.wrapOperation$zdp000$badoptimizations$getSkyAngle(this.field_4085, tickDelta, args -> {
                WrapOperationRuntime.checkArgumentCount(args, 2, "[net.minecraft.class_638, float]");
                return ((class_638) args[0]).method_30274((Float) args[1]);
            }, skyAngleRadians);
            // Rain dims the sky: a rain level of 0.4 gives a rain brightness of 0.6, and a star
            // brightness of 0.5 becomes 0.3.
            float rainBrightness = 1.0f - this.field_4085.method_8430(tickDelta);
            float starBrightness = this.field_4085.method_23787(tickDelta) * rainBrightness;
            int sunriseColor = effects.method_62184(timeOfDay);
            int moonPhase = this.field_4085.method_30273();
            int skyColor = this.field_4085.method_23777(this.field_4088.field_1773.method_19418().method_19326(), tickDelta);
            float red = class_9848.method_65101(skyColor);
            float green = class_9848.method_65102(skyColor);
            float blue = class_9848.method_65103(skyColor);
            this.field_53075.method_62302(red, green, blue);
            class_4597.class_4598 bufferSource = this.field_20951.method_23000();
            // The sunrise draw happens only when the dimension effects report one for this time of
            // day.
            if (effects.method_62183(timeOfDay)) {
                this.field_53075.method_62306(poseStack, bufferSource, sunAngle, sunriseColor);
            }
            this.field_53075.method_62307(poseStack, bufferSource, timeOfDay, moonPhase, rainBrightness, starBrightness);
            bufferSource.method_22993();
            // The extra sky draw runs only when method_62197 finds the player's eye below the
            // level's horizon height.
            if (this.method_62197(tickDelta)) {
                this.field_53075.method_62305();
            }
            this.handler$cme000$iris$endSky(null);
        });
    }

    private boolean method_62197(float tickDelta) {
        // True when the y of the player's eye position at this tick delta is below the height the
        // level properties report.
        return this.field_4088.field_1724.method_5836(tickDelta).field_1351 - this.field_4085.method_28104().method_28105(this.field_4085) < 0.0;
    }

    private boolean method_43788(class_4184 camera) {
        // Only a class_1309 camera entity can block the sky, through either of the two mob
        // effects; any other camera entity gives false.
        if (camera.method_19331() instanceof class_1309) {
            class_1309 livingEntity = (class_1309)camera.method_19331();
            return livingEntity.method_6059(class_1294.field_5919) || livingEntity.method_6059(class_1294.field_38092);
        }
        return false;
    }

    /**
     * Builds sections marked dirty. Depending on the option, some are built at once on this thread
     * and the rest are queued for async build; then uploads run, and the translucent sort
     * finishes.
     */
    private void method_3269(class_4184 camera) {
        class_3695 profiler = class_10209.method_64146();
        profiler.method_15396("populate_sections_to_compile");
        class_6850 regionCache = new class_6850();
        class_2338 cameraBlockPos = camera.method_19328();
        ArrayList<class_846.class_851> asyncSections = Lists.newArrayList();
        for (class_846.class_851 section : this.field_45616) {
            // Skips sections with method_3672 false, and sections whose data is field_60935 while
            // method_3673 is false.
            if (!section.method_3672() || section.method_72052() == class_11516.field_60935 && !section.method_3673()) continue;
            boolean buildSync = false;
            // With option field_34790, a section builds at once when the method_10262 value
            // between its centre and the camera block is below 768.0, or when method_3661 is true;
            // with field_34789, only method_3661 counts.
            if (this.field_4088.field_1690.method_41798().method_41753() == class_6597.field_34790) {
                class_2338 sectionCenter = class_4076.method_18677(section.method_62975()).method_19768();
                buildSync = sectionCenter.method_10262(cameraBlockPos) < 768.0 || section.method_3661();
            } else if (this.field_4088.field_1690.method_41798().method_41753() == class_6597.field_34789) {
                buildSync = section.method_3661();
            }
            if (buildSync) {
                profiler.method_15396("build_near_sync");
                // Immediate builds share one region cache with the queued builds, and each
                // section's dirty flag is cleared after it is handed off.
                this.field_45614.method_3627(section, regionCache);
                section.method_3662();
                profiler.method_15407();
                continue;
            }
            asyncSections.add(section);
        }
        profiler.method_15405("upload");
        // Uploads run between the immediate builds and the async scheduling, so immediate results
        // are uploaded this frame.
        this.field_45614.method_22761();
        profiler.method_15405("schedule_async_compile");
        for (class_846.class_851 section : asyncSections) {
            section.method_22777(regionCache);
            section.method_3662();
        }
        profiler.method_15407();
        this.method_62198(camera.method_19326());
    }

    private void method_22712(class_4587 poseStack, class_4588 consumer, class_1297 entity, double cameraX, double cameraY, double cameraZ, class_2338 pos, class_2680 state, int color) {
        // Draws the block's outline shape for the entity's context, offset from the camera to the
        // block position.
        class_9974.method_62296(poseStack, consumer, state.method_26172(this.field_4085, pos, class_3726.method_16195(entity)), pos.method_10263() - cameraX, pos.method_10264() - cameraY, pos.method_10260() - cameraZ, color);
    }

    public void method_8570(class_1922 level, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        // Bit value 8 of flags marks the rebuild as important. Example: flags 10 is important,
        // flags 2 is not.
        this.method_16037(pos, (flags & 8) != 0);
    }

    public void method_21596(class_2338 pos, class_2680 oldState, class_2680 newState) {
        // Rebuilds only when method_21611 reports a change between the old and new states; the
        // area is the single block.
        if (this.field_4088.method_1554().method_21611(oldState, newState)) {
            this.method_18146(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263(), pos.method_10264(), pos.method_10260());
        }
    }

    public void method_62219(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Both bounds are inclusive, and the loop runs z outer, x middle, y inner. A min above its
        // max schedules nothing.
        for (int z = minZ; z <= maxZ; ++z) {
            for (int x = minX; x <= maxX; ++x) {
                for (int y = minY; y <= maxY; ++y) {
                    this.method_8571(x, y, z);
                }
            }
        }
    }

    public void method_8571(int x, int y, int z) {
        this.method_3295(x, y, z, false);
    }

    public void method_62908(long sectionPos) {
        // An unknown section position gives null and is ignored.
        class_846.class_851 section = this.field_4112.method_62963(sectionPos);
        if (section != null) {
            this.field_45615.method_52827(section);
        }
    }

    public void method_8568(class_2394 particle, boolean force, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Always spawns with decreased false.
        this.method_8563(particle, force, false, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_8563(class_2394 particle, boolean force, boolean decreased, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // The particle-effects wrapper may replace the particle before it reaches method_3288.
        try {
            this.wrapOperation$ecm000$particle_effects$swapParticle(this, particle, force, decreased, x, y, z, velocityX, velocityY, velocityZ, args -> {
                WrapOperationRuntime.checkArgumentCount(args, 10, "[net.minecraft.class_761, net.minecraft.class_2394, boolean, boolean, double, double, double, double, double, double]");
                return ((class_761) args[0]).method_3288((class_2394) args[1], (Boolean) args[2], (Boolean) args[3], (Double) args[4], (Double) args[5], (Double) args[6], (Double) args[7], (Double) args[8], (Double) args[9]);
            });
        } catch (Throwable throwable) {
            // Any throwable becomes a crash report naming the particle type, its encoded
            // parameters and its position; the last two are built only if the report is written.
            class_128 crashReport = class_128.method_560(throwable, "Exception while adding particle");
            class_129 category = crashReport.method_562("Particle being added");
            category.method_578("ID", class_7923.field_41180.method_10221(particle.method_10295()));
            category.method_577("Parameters", () -> class_2398.field_25125.encodeStart(this.field_4085.method_30349().method_57093(class_2509.field_11560), particle).toString());
            category.method_577("Position", () -> class_129.method_583(this.field_4085, x, y, z));
            throw new class_148(crashReport);
        }
    }

    public <T extends class_2394> void method_3276(T particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Whether to force the spawn comes from the particle type's method_10299.
        this.method_8568(particle, particle.method_10295().method_10299(), x, y, z, velocityX, velocityY, velocityZ);
    }

    @Nullable
    class_703 method_3282(class_2394 particle, boolean force, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return this.method_3288(particle, force, false, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Nullable
    private class_703 method_3288(class_2394 particle, boolean force, boolean decreased, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_4184 camera = this.field_4088.field_1773.method_19418();
        class_4066 particlesMode = this.method_3268(decreased);
        if (force) {
            return this.modifyReturnValue$ffj000$subtle_effects$spawnForcedParticle(this.field_4088.field_1713.method_3056(particle, x, y, z, velocityX, velocityY, velocityZ));
        }
        if (camera.method_19326().method_1028(x, y, z) > 1024.0) {
            return null;
        }
        if (particlesMode == class_4066.field_18199) {
            return null;
        }
        return this.field_4088.field_1713.method_3056(particle, x, y, z, velocityX, velocityY, velocityZ);
    }

    /**
     * Picks a mode with randomness. With decreased set and mode field_18199, 1 in 10 calls switch
     * to field_18198; any field_18198 result then switches back to field_18199 in 1 of 3 calls.
     */
    private class_4066 method_3268(boolean decreased) {
        class_4066 particlesMode = this.field_4088.field_1690.method_42475().method_41753();
        if (decreased && particlesMode == class_4066.field_18199 && this.field_4085.field_9229.method_43048(10) == 0) {
            particlesMode = class_4066.field_18198;
        }
        if (particlesMode == class_4066.field_18198 && this.field_4085.field_9229.method_43048(3) == 0) {
            particlesMode = class_4066.field_18199;
        }
        return particlesMode;
    }

    public void method_8569(int breakerId, class_2338 pos, int stage) {
        // A stage below 0 or from 10 up removes the breaker's entry from both maps.
        if (stage < 0 || stage >= 10) {
            class_3191 removed = this.field_4058.remove(breakerId);
            if (removed != null) {
                this.method_22987(removed);
            }
        } else {
            // The entry leaves its position's set before its stage and tick change and is added
            // back afterwards, so the sorted set never holds it while those values change.
            class_3191 progress = this.field_4058.get(breakerId);
            if (progress != null) {
                this.method_22987(progress);
            }
            // A breaker that moves to another position gets a new entry; the old one was already
            // removed from its set.
            if (progress == null || progress.method_13991().method_10263() != pos.method_10263() || progress.method_13991().method_10264() != pos.method_10264() || progress.method_13991().method_10260() != pos.method_10260()) {
                progress = new class_3191(breakerId, pos);
                this.field_4058.put(breakerId, progress);
            }
            progress.method_13987(stage);
            progress.method_13989(this.field_4073);
            this.field_20950.computeIfAbsent(progress.method_13991().method_10063(), key -> Sets.newTreeSet()).add(progress);
        }
    }

    public void method_65201(class_1923 chunkPos) {
        this.field_45615.method_52819(chunkPos);
    }

    public void method_3292() {
        // Tells the section helper, the cloud helper and Sodium that terrain must be refreshed.
        this.field_45615.method_52817();
        this.field_53076.method_62166();
        this.handler$emp000$sodium$onTerrainUpdateScheduled(null);
    }

    public static int method_23794(class_1920 level, class_2338 pos) {
        // Uses the default brightness getter field_58200 with the state at the position.
        return class_761.method_23793(class_10948.field_58200, level, level.method_8320(pos), pos);
    }

    public static int method_23793(class_10948 brightnessGetter, class_1920 level, class_2680 state, class_2338 pos) {
        // When method_26208 holds, returns the fixed value 0xF000F0 without reading light.
        if (state.method_26208(level, pos)) {
            return 0xF000F0;
        }
        int packedLight = brightnessGetter.packedBrightness(level, pos);
        int blockLight = class_765.method_24186(packedLight);
        int emission = state.method_26213();
        // Block light is raised to the block's emission while sky light is kept. Example: block
        // light 3 with emission 10 packs 10 with the current sky light; block light 12 keeps the
        // packed value unchanged.
        if (blockLight < emission) {
            int skyLight = class_765.method_24187(packedLight);
            return class_765.method_23687(emission, skyLight);
        }
        return packedLight;
    }

    @Nullable
    public class_276 method_22990() {
        // The six target getters return null when the handle was not created this frame, such as
        // with no transparency chain or no outline target.
        return this.field_53081.field_53097 != null ? this.field_53081.field_53097.get() : null;
    }

    @Nullable
    public class_276 method_29360() {
        return this.field_53081.field_53092 != null ? this.field_53081.field_53092.get() : null;
    }

    @Nullable
    public class_276 method_29361() {
        return this.field_53081.field_53093 != null ? this.field_53081.field_53093.get() : null;
    }

    @Nullable
    public class_276 method_29362() {
        return this.field_53081.field_53094 != null ? this.field_53081.field_53094.get() : null;
    }

    @Nullable
    public class_276 method_29363() {
        return this.field_53081.field_53095 != null ? this.field_53081.field_53095.get() : null;
    }

    @Nullable
    public class_276 method_29364() {
        return this.field_53081.field_53096 != null ? this.field_53081.field_53096.get() : null;
    }

    @class_5996
    public ObjectArrayList<class_846.class_851> method_62220() {
        return this.field_45616;
    }

    @class_5996
    public class_8679 method_62221() {
        return this.field_45615;
    }

    @Nullable
    public class_4604 method_62222() {
        return this.field_4056;
    }

    public class_9955 method_62196() {
        return this.field_53076;
    }

    private static void method_72156(int index, GpuBufferSlice[] transforms, RenderPass.class_10885 uniformUploader) {
        // Uploads the transform slice at index under the name DynamicTransforms; index must lie
        // inside the array.
        uniformUploader.upload("DynamicTransforms", transforms[index]);
    }

    private static class_4588 method_62217(class_4597.class_4598 bufferSource, class_4588 outlineConsumer, class_1921 layer) {
        // For layers where method_23037 holds, vertices go to both the outline consumer and the
        // layer's consumer through class_4720.method_24037; other layers use the layer consumer
        // only.
        class_4588 consumer = bufferSource.getBuffer(layer);
        if (layer.method_23037()) {
            return class_4720.method_24037(outlineConsumer, consumer);
        }
        return consumer;
    }

    @MixinMerged(mixin="fabric.me.thosea.badoptimizations.mixin.MixinWorldRenderer", priority=700, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private float wrapOperation$zdp000$badoptimizations$cacheSkyAngleRadians(class_638 world, float delta, Operation<Float> original, LocalFloatRef skyAngleRadians) {
        float result = original.call(world, delta);
        skyAngleRadians.set(result);
        return result;
    }

    // Derives the sky angle from the cached radians value instead of calling the original
    @MixinMerged(mixin="fabric.me.thosea.badoptimizations.mixin.MixinWorldRenderer", priority=700, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private float wrapOperation$zdp000$badoptimizations$getSkyAngle(class_638 instance, float delta, Operation<Float> original, LocalFloatRef skyAngleRadians) {
        // 6.2831855 is 2π, so radians become a fraction of a full turn; π radians give 0.5.
        return skyAngleRadians.get() / 6.2831855f;
    }

    /**
     * Resets draw counters when the buffers track them, starts level rendering on the buffers, and
     * keeps the buffer source as Groupable for per-entity grouping.
     */
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$beginLevelRender(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        if (this.field_20951 instanceof DrawCallTrackingRenderBuffers) {
            ((DrawCallTrackingRenderBuffers)this.field_20951).resetDrawCounts();
        }
        ((RenderBuffersExt)this.field_20951).beginLevelRendering();
        class_4597 provider = this.field_20951.method_23000();
        if (provider instanceof Groupable) {
            this.groupable = (Groupable)provider;
        }
    }

    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$preRenderEntity(class_4587 poseStack, class_4597.class_4598 bufferSource, class_4184 camera, class_9779 deltaTracker, List list, CallbackInfo ci) {
        if (this.groupable != null) {
            this.groupable.startGroup();
        }
    }

    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$postRenderEntity(class_4587 poseStack, class_4597.class_4598 bufferSource, class_4184 camera, class_9779 deltaTracker, List list, CallbackInfo ci) {
        if (this.groupable != null) {
            this.groupable.endGroup();
        }
    }

    /**
     * With a fully buffered source it is readied first. When entity draws are separated, only the
     * OPAQUE, OPAQUE_DECAL and WATER_MASK batches end here; otherwise the whole source is ended.
     */
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$beginTranslucents(CallbackInfo ci) {
        if (this.field_20951.method_23000() instanceof FullyBufferedMultiBufferSource) {
            ((FullyBufferedMultiBufferSource)this.field_20951.method_23000()).readyUp();
        }
        if (WorldRenderingSettings.INSTANCE.shouldSeparateEntityDraws()) {
            class_10209.method_64146().method_15405("entity_draws_opaque");
            if (this.field_20951.method_23000() instanceof FullyBufferedMultiBufferSource) {
                ((FullyBufferedMultiBufferSource)this.field_20951.method_23000()).endBatchWithType(TransparencyType.OPAQUE);
                ((FullyBufferedMultiBufferSource)this.field_20951.method_23000()).endBatchWithType(TransparencyType.OPAQUE_DECAL);
                ((FullyBufferedMultiBufferSource)this.field_20951.method_23000()).endBatchWithType(TransparencyType.WATER_MASK);
            } else {
                this.field_20951.method_23000().method_22993();
            }
        } else {
            class_10209.method_64146().method_15405("entity_draws");
            this.field_20951.method_23000().method_22993();
        }
    }

    /**
     * When entity draws are separated, the rest of the buffer is ended after the translucent
     * terrain layer.
     */
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$endTranslucents(CallbackInfo ci) {
        if (WorldRenderingSettings.INSTANCE.shouldSeparateEntityDraws()) {
            this.field_20951.method_23000().method_22993();
        }
    }

    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dac000$iris$batchedentityrendering$endLevelRender(CallbackInfo ci) {
        ((RenderBuffersExt)this.field_20951).endLevelRendering();
        this.groupable = null;
    }

    /**
     * Groups entities by type into lists presized to 32. Example: pig, cow, pig gives both pigs
     * together; the order of groups follows HashMap iteration, not the source order.
     */
    @MixinMerged(mixin="net.irisshaders.batchedentityrendering.mixin.MixinLevelRenderer_EntityListSorting", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private Iterator wrapOperation$dad000$iris$batchedentityrendering$sortEntityList(Iterable instance, Operation original) {
        class_10209.method_64146().method_15396("sortEntityList");
        Map<class_1299<?>, List<class_1297>> entityGroups = new HashMap<>();
        List<class_1297> result = new ArrayList<>();
        ((Iterator<class_1297>)original.call(instance)).forEachRemaining(entity -> entityGroups.computeIfAbsent(entity.method_5864(), entityType -> new ArrayList<>(32)).add(entity));
        entityGroups.values().forEach(result::addAll);
        class_10209.method_64146().method_15407();
        return result.iterator();
    }

    /**
     * Raises a shared flag for the whole level render; the matching handler lowers it at frame
     * end.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.vertices.immediate.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dam000$iris$immediateStateBeginLevelRender(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        ImmediateState.isRenderingLevel = true;
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.vertices.immediate.MixinLevelRenderer", priority=999, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$dam000$iris$immediateStateEndLevelRender(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        ImmediateState.isRenderingLevel = false;
    }

    /**
     * Ends every enchantment mask layer's batch before the receiver is used for the armour layer.
     */
    @MixinMerged(mixin="net.da0ne.betterenchants.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_4597.class_4598 modifyReceiver$zfd000$better_enchants$Da0ne$RenderMainArmor(class_4597.class_4598 receiver, class_1921 layer) {
        for (class_1921 customLayer : BetterEnchants.ENCHANTMENT_MASK_LAYERS.renderLayers()) {
            receiver.method_22994(customLayer);
        }
        return receiver;
    }

    /**
     * Ends the solid outline layers' batches, skipping each layer whose accessor says it is not a
     * layer buffer.
     */
    @MixinMerged(mixin="net.da0ne.betterenchants.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_4597.class_4598 modifyReceiver$zfd000$better_enchants$Da0ne$RenderMainItemTranslucent(class_4597.class_4598 receiver, class_1921 layer) {
        for (class_1921 customLayer : BetterEnchants.SOLID_OUTLINE_LAYERS.renderLayers()) {
            if (((RenderLayerAccessor)customLayer).Da0ne$notLayerBuffer()) continue;
            receiver.method_22994(customLayer);
        }
        return receiver;
    }

    @MixinMerged(mixin="com.koteinik.chunksfadein.compat.mc.mixin.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$zml000$chunksfadein$modifyRenderLevel(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci, class_9909 frameGraphBuilder) {
        // Returns when the mod is off, or when both fade and animation are off.
        if (!Config.isModEnabled || !Config.isFadeEnabled && !Config.isAnimationEnabled) {
            return;
        }
        // With fade on, a pass blits the main colour texture into the sky buffer, when one exists,
        // before terrain draws.
        if (Config.isFadeEnabled) {
            class_9916 framePass = frameGraphBuilder.method_61911("cfi_blit_sky");
            this.field_53081.field_53091 = framePass.method_61933(this.field_53081.field_53091);
            framePass.method_61929(() -> {
                SkyFBO skyFBO = SkyFBO.getInstance();
                if (skyFBO != null) {
                    skyFBO.blitFromTexture(Utils.mainColorTexture(), Utils.mainTargetWidth(), Utils.mainTargetHeight(), true);
                }
            });
        }
        SodiumWorldRenderer sodiumWorld = this.sodium$getWorldRenderer();
        SodiumWorldRendererExt ext = (SodiumWorldRendererExt)sodiumWorld;
        RenderSectionManager manager = ext.getRenderSectionManager();
        // Section processing needs Sodium's section manager; without one the handler stops after
        // the optional blit pass.
        if (manager == null) {
            return;
        }
        // Runs while the graph is built: every section with geometry in every render list goes to
        // processChunk with its region and local index.
        Iterator<ChunkRenderList> renderLists = manager.getRenderLists().iterator();
        while (renderLists.hasNext()) {
            ChunkRenderList chunkRenderList = renderLists.next();
            ByteIterator sectionsWithGeometry = chunkRenderList.sectionsWithGeometryIterator(false);
            if (sectionsWithGeometry == null) continue;
            while (sectionsWithGeometry.hasNext()) {
                processChunk(chunkRenderList.getRegion(), sectionsWithGeometry.nextByteAsInt());
            }
        }
    }

    @MixinMerged(mixin="com.koteinik.chunksfadein.compat.mc.mixin.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private static void processChunk(RenderRegion renderRegion, int localSectionIndex) {
        RenderSection section = renderRegion.getSection(localSectionIndex);
        if (section == null) {
            return;
        }
        RenderRegionExt region = (RenderRegionExt)renderRegion;
        region.processChunk((RenderSectionExt)(Object)section, localSectionIndex);
    }

    /**
     * Skipped entirely when culling is disabled in the config. A culled, non-forced entity that
     * does not ignore culling and has a matching renderer is not drawn: at most its name tag and a
     * debug box, queued for later, are drawn, and the call is cancelled.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$bjn000$entityculling$renderEntity(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo callbackInfo) {
        if (EntityCullingModBase.instance.config.skipEntityCulling) {
            return;
        }
        Cullable cullable = (Cullable)entity;
        if (!cullable.isForcedVisible() && cullable.isCulled() && !NMSCullingHelper.ignoresCulling(entity) && this.entityCulling$entityRenderDispatcher.method_3953(entity) instanceof class_897 entityRenderer && entityRenderer instanceof EntityRendererInter entityRendererHack) {
            // The name tag is drawn at the interpolated position plus the renderer's offset,
            // inside a push and pop.
            if (EntityCullingModBase.instance.config.renderNametagsThroughWalls && matrices != null && vertexConsumers != null && entityRendererHack.shadowShouldShowName(entity)) {
                double x = class_3532.method_16436(tickDelta, entity.field_6038, entity.method_23317()) - cameraX;
                double y = class_3532.method_16436(tickDelta, entity.field_5971, entity.method_23318()) - cameraY;
                double z = class_3532.method_16436(tickDelta, entity.field_5989, entity.method_23321()) - cameraZ;
                class_243 vec3d = NMSCullingHelper.getRenderOffset(entityRenderer, entity, tickDelta);
                double offsetX = x + vec3d.field_1352;
                double offsetY = y + vec3d.field_1351;
                double offsetZ = z + vec3d.field_1350;
                matrices.method_22903();
                matrices.method_22904(offsetX, offsetY, offsetZ);
                entityRendererHack.shadowRenderNameTag(entity, entity.method_5476(), matrices, vertexConsumers, this.entityCulling$entityRenderDispatcher.method_23839(entity, tickDelta), tickDelta);
                matrices.method_22909();
            }
            if (EntityCullingModBase.instance.debugHitboxes) {
                this.lateRenders.add((Runnable)() -> this.renderDebugBox(entity, cameraX, cameraY, cameraZ, tickDelta, matrices, vertexConsumers, false));
            }
            EntityCullingModBase.instance.skippedEntities++;
            callbackInfo.cancel();
            return;
        }
        // Visible entities are counted, marked as in the camera, and get a visible debug box when
        // hitboxes are on.
        EntityCullingModBase.instance.renderedEntities++;
        cullable.setOutOfCamera(false);
        if (EntityCullingModBase.instance.debugHitboxes) {
            this.lateRenders.add((Runnable)() -> this.renderDebugBox(entity, cameraX, cameraY, cameraZ, tickDelta, matrices, vertexConsumers, true));
        }
    }

    /**
     * Runs every queued late render once, after all entities, and clears the queue so nothing
     * repeats next frame.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$bjn000$entityculling$renderEntities(class_4587 poseStack, class_4597.class_4598 bufferSource, class_4184 camera, class_9779 deltaTracker, List list, CallbackInfo callbackInfo) {
        if (!this.lateRenders.isEmpty()) {
            for (Runnable lateRender : (List<Runnable>)this.lateRenders) {
                lateRender.run();
            }
            this.lateRenders.clear();
        }
    }

    /**
     * Rounds the culling box outward after the margin. Example: minX 1.2 and maxX 1.8 become
     * floor(0.7)=0 and ceil(2.3)=3. The two colour values passed are swapped between visible and
     * culled boxes.
     */
    @MixinMerged(mixin="dev.tr7zw.entityculling.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void renderDebugBox(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, boolean visible) {
        class_238 box = NMSCullingHelper.getCullingBox(entity);
        double maxX = MathUtilities.ceil(box.field_1320 + this.aabbExpansion) - cameraX;
        double maxY = MathUtilities.ceil(box.field_1325 + this.aabbExpansion) - cameraY;
        double maxZ = MathUtilities.ceil(box.field_1324 + this.aabbExpansion) - cameraZ;
        double minX = MathUtilities.floor(box.field_1323 - this.aabbExpansion) - cameraX;
        double minY = MathUtilities.floor(box.field_1322 - this.aabbExpansion) - cameraY;
        double minZ = MathUtilities.floor(box.field_1321 - this.aabbExpansion) - cameraZ;
        class_863.method_23102(matrices, vertexConsumers, new class_238(maxX, maxY, maxZ, minX, minY, minZ), visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f, 0.0f, 0.25f);
    }

    /**
     * Prepares the shared context and sets isRendering before START fires, so START listeners can
     * fetch the context.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$beforeRender(class_9922 objectAllocator, class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera, Matrix4f positionMatrix, Matrix4f projectionMatrix, GpuBufferSlice slice, Vector4f skyColor, boolean thinFog, CallbackInfo ci) {
        this.context.prepare(this, tickCounter, renderBlockOutline, camera, this.field_4088.field_1773, positionMatrix, projectionMatrix, this.field_20951.method_23000(), class_310.method_29611(), this.field_4085);
        this.isRendering = true;
        WorldRenderEvents.START.invoker().onStart(this.context);
    }

    /**
     * Called from terrain setup, so the context gets a frustum only on frames where setup runs.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$afterTerrainSetup(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator, CallbackInfo ci) {
        this.context.setFrustum(frustum);
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$beforeTerrainSolid(CallbackInfo ci) {
        WorldRenderEvents.AFTER_SETUP.invoker().afterSetup(this.context);
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$afterTerrainSolid(CallbackInfo ci) {
        WorldRenderEvents.BEFORE_ENTITIES.invoker().beforeEntities(this.context);
    }

    /**
     * Hands the main pass's fresh pose stack to the context and returns it unchanged.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_4587 modifyExpressionValue$cgf000$fabric_rendering_v1$setMatrixStack(class_4587 matrixStack) {
        this.context.setMatrixStack(matrixStack);
        return matrixStack;
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$afterEntities(CallbackInfo ci) {
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(this.context);
    }

    /**
     * The listener result is stored in the context and read later by onDrawBlockOutline.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$beforeRenderOutline(class_4184 camera, class_4597.class_4598 vertexConsumers, class_4587 matrices, boolean translucent, CallbackInfo ci) {
        this.context.setTranslucentBlockOutline(translucent);
        this.context.renderBlockOutline = WorldRenderEvents.BEFORE_BLOCK_OUTLINE.invoker().beforeBlockOutline(this.context, this.field_4088.field_1765);
    }

    /**
     * Cancels when the earlier event refused the outline. Otherwise the outline data is filled in
     * and, if a BLOCK_OUTLINE listener returns false, the batch is ended and the call cancelled.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$onDrawBlockOutline(class_4184 camera, class_4597.class_4598 vertexConsumers, class_4587 matrices, boolean translucent, CallbackInfo ci, class_2338 blockPos, class_2680 blockState, class_243 cameraPos) {
        if (!this.context.renderBlockOutline) {
            ci.cancel();
            return;
        }
        this.context.prepareBlockOutline(camera.method_19331(), cameraPos.field_1352, cameraPos.field_1351, cameraPos.field_1350, blockPos, blockState);
        if (!WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(this.context, this.context)) {
            vertexConsumers.method_37104();
            ci.cancel();
        }
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$beforeDebugRender(CallbackInfo ci) {
        WorldRenderEvents.BEFORE_DEBUG_RENDER.invoker().beforeDebugRender(this.context);
    }

    /**
     * Adds a pass on the main target that fires AFTER_TRANSLUCENT when the graph runs.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$beforeClouds(CallbackInfo ci, class_9909 frameGraphBuilder) {
        class_9916 afterTranslucentPass = frameGraphBuilder.method_61911("afterTranslucent");
        this.field_53081.field_53091 = afterTranslucentPass.method_61933(this.field_53081.field_53091);
        afterTranslucentPass.method_61929(() -> WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(this.context));
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$onFinishWritingFramebuffer(CallbackInfo ci) {
        WorldRenderEvents.LAST.invoker().onLast(this.context);
    }

    /**
     * END fires before isRendering drops, so END listeners can still fetch the context.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$afterRender(CallbackInfo ci) {
        WorldRenderEvents.END.invoker().onEnd(this.context);
        this.isRendering = false;
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$onReload(CallbackInfo ci) {
        InvalidateRenderStateCallback.EVENT.invoker().onInvalidate();
    }

    /**
     * Skipped with no client world. A registered weather renderer for the dimension draws instead
     * and cancels the core weather pass.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$renderWeather(class_9909 frameGraphBuilder, class_243 cameraPos, float tickDelta, GpuBufferSlice fogBuffer, CallbackInfo info) {
        if (this.field_4088.field_1687 == null) {
            return;
        }
        DimensionRenderingRegistry.WeatherRenderer weatherRenderer = DimensionRenderingRegistry.getWeatherRenderer(this.field_4085.method_27983());
        if (weatherRenderer != null) {
            weatherRenderer.render(this.context);
            info.cancel();
        }
    }

    /**
     * Same lookup for clouds: a registered cloud renderer draws and cancels the core clouds pass.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$renderCloud(class_9909 frameGraphBuilder, class_4063 cloudOption, class_243 cameraPos, float tickDelta, int cloudColor, float cloudsHeight, CallbackInfo info) {
        if (this.field_4088.field_1687 == null) {
            return;
        }
        DimensionRenderingRegistry.CloudRenderer cloudRenderer = DimensionRenderingRegistry.getCloudRenderer(this.field_4085.method_27983());
        if (cloudRenderer != null) {
            cloudRenderer.render(this.context);
            info.cancel();
        }
    }

    /**
     * Same lookup for the sky: a registered sky renderer draws and cancels the core sky pass.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cgf000$fabric_rendering_v1$renderSky(class_9909 frameGraphBuilder, class_4184 camera, float tickDelta, GpuBufferSlice fogBuffer, CallbackInfo info) {
        if (this.field_4088.field_1687 == null) {
            return;
        }
        DimensionRenderingRegistry.SkyRenderer skyRenderer = DimensionRenderingRegistry.getSkyRenderer(this.field_4085.method_27983());
        if (skyRenderer != null) {
            skyRenderer.render(this.context);
            info.cancel();
        }
    }

    /**
     * Throws outside a frame, between afterRender and the next beforeRender.
     */
    @MixinMerged(mixin="net.fabricmc.fabric.mixin.client.rendering.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public WorldRenderContext fabric$getWorldRenderContext() {
        if (!this.isRendering) {
            throw new IllegalStateException("WorldRenderer is not rendering");
        }
        return this.context;
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.resource.loader.client.KeyedResourceReloadListenerClientMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_2960 getFabricId() {
        if (this.id == null) {
            Object self = this;
            if (self instanceof class_1144) {
                this.id = ResourceReloadListenerKeys.SOUNDS;
            } else if (self instanceof class_1092) {
                this.id = ResourceReloadListenerKeys.MODELS;
            } else if (self instanceof class_1076) {
                this.id = ResourceReloadListenerKeys.LANGUAGES;
            } else if (self instanceof class_1060) {
                this.id = ResourceReloadListenerKeys.TEXTURES;
            } else {
                this.id = class_2960.method_60656("private/" + self.getClass().getSimpleName().toLowerCase(Locale.ROOT));
            }
        }
        return this.id;
    }

    @MixinMerged(mixin="net.fabricmc.fabric.mixin.resource.loader.client.KeyedResourceReloadListenerClientMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public Collection getFabricDependencies() {
        if (this.dependencies == null) {
            Object self = this;
            if (self instanceof class_1092 || self instanceof class_761) {
                this.dependencies = Collections.singletonList(ResourceReloadListenerKeys.TEXTURES);
            } else if (self instanceof class_918 || self instanceof class_776) {
                this.dependencies = Collections.singletonList(ResourceReloadListenerKeys.MODELS);
            } else {
                this.dependencies = Collections.emptyList();
            }
        }
        return this.dependencies;
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$setupPipeline(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        DHCompat.checkFrame();
        IrisTimeUniforms.updateTime();
        CapturedRenderingState.INSTANCE.setGbufferModelView(modelView);
        CapturedRenderingState.INSTANCE.setGbufferProjection(projection);
        float fakeTickDelta = deltaTracker.method_60637(false);
        CapturedRenderingState.INSTANCE.setTickDelta(fakeTickDelta);
        CapturedRenderingState.INSTANCE.setCloudTime((this.field_4073 + fakeTickDelta) * 0.03f);
        this.pipeline = Iris.getPipelineManager().preparePipeline(Iris.getCurrentDimension());
        // The live culling frustum is replaced by one that culls nothing, moved to the camera
        // position; the captured frustum is not affected.
        if (this.pipeline.shouldDisableFrustumCulling()) {
            this.field_27740 = new NonCullingFrustum();
            this.field_27740.method_23088(camera.method_19326().method_10216(), camera.method_19326().method_10214(), camera.method_19326().method_10215());
        }
        this.pipeline.beginLevelRendering();
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
        // Culling state is backed up here and restored in endLevelRender. The polygon mode switch
        // is undone there under the same two conditions.
        IrisRenderSystem.backupAndDisableCullingState(this.pipeline.shouldDisableOcclusionCulling());
        if (Iris.shouldActivateWireframe() && this.field_4088.method_1542()) {
            IrisRenderSystem.setPolygonMode(6913);
        }
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginLevelRender(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci, class_9909 frameGraphBuilder, class_9916 clearPass) {
        class_9916 framePass = frameGraphBuilder.method_61911("iris_setup");
        this.field_53081.field_53091 = framePass.method_61933(this.field_53081.field_53091);
        framePass.method_61927(clearPass);
        framePass.method_61929(() -> {
            GpuBufferSlice params = RenderSystem.getShaderFog();
            this.pipeline.onBeginClear();
            RenderSystem.setShaderFog(params);
        });
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$endLevelRender(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        HandRenderer.INSTANCE.renderTranslucent(modelView, deltaTracker.method_60637(true), camera, this.field_4088.field_1773, this.pipeline);
        class_10209.method_64146().method_15405("iris_final");
        this.pipeline.finalizeLevelRendering();
        this.pipeline = null;
        if (!this.warned) {
            this.warned = true;
            Iris.getUpdateChecker().getBetaInfo().ifPresent(betaInfo -> class_310.method_1551().field_1705.method_1743().method_1812(class_2561.method_43470("A new beta is out for Iris " + betaInfo.betaTag + ". Please redownload it.").method_27695(new class_124[]{class_124.field_1067, class_124.field_1061})));
        }
        IrisRenderSystem.restoreCullingState();
        if (Iris.shouldActivateWireframe() && this.field_4088.method_1542()) {
            IrisRenderSystem.setPolygonMode(6914);
        }
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$renderTerrainShadows(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        this.pipeline.renderShadows(this, camera);
    }

    /**
     * Returns false for any input.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean iris$alwaysRenderSky(boolean value) {
        return false;
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginSky(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.CUSTOM_SKY);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$endSky(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginClouds(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.CLOUDS);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$endClouds(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
    }

    /**
     * Sets the phase from the terrain layer, draws through the original call, then returns to
     * NONE, so phases never leak between layers.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void wrapOperation$cme000$iris$beginTerrainLayer(class_11532 commandList, class_11531 layer, Operation<Void> original) {
        this.pipeline.setPhase(WorldRenderingPhase.fromTerrainRenderType(layer));
        original.call(commandList, layer);
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginWeather(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.RAIN_SNOW);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginWorldBorder(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.WORLD_BORDER);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$endWeather(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$setDebugRenderStage(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.DEBUG);
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$resetDebugRenderStage(CallbackInfo ci) {
        this.pipeline.setPhase(WorldRenderingPhase.NONE);
    }

    /**
     * Wraps the outline render type with the outline state shard under the name iris:is_outline.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_1921 modify$cme000$iris$beginBlockOutline(class_1921 original) {
        return new OuterWrappedRenderType("iris:is_outline", original, IsOutlineRenderStateShard.INSTANCE);
    }

    /**
     * The solid hand is drawn after opaque content and before translucent terrain begins.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cme000$iris$beginTranslucents(CallbackInfo ci, class_9779 deltaTracker, Matrix4f modelView, class_4184 camera) {
        this.pipeline.beginHand();
        HandRenderer.INSTANCE.renderSolid(modelView, deltaTracker.method_60637(true), camera, class_310.method_1551().field_1773, this.pipeline);
        class_10209.method_64146().method_15405("iris_pre_translucent");
        this.pipeline.beginTranslucents();
    }

    /**
     * The three skip checks apply only to an IrisRenderingPipeline; without one, rendering
     * proceeds.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer_SkipRendering", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean wrapWithCondition$cmf000$iris$skipSetupRender(class_761 instance, class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator) {
        if (Iris.getPipelineManager().getPipelineNullable() instanceof IrisRenderingPipeline irisPipeline) {
            return !irisPipeline.skipAllRendering();
        }
        return true;
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer_SkipRendering", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean wrapWithCondition$cmf000$iris$skipRenderChunks(class_11532 commandList, class_11531 group) {
        if (Iris.getPipelineManager().getPipelineNullable() instanceof IrisRenderingPipeline irisPipeline) {
            return !irisPipeline.skipAllRendering();
        }
        return true;
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer_SkipRendering", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private Iterable wrapOperation$cmf000$iris$skipRenderEntities(class_638 instance, Operation<Iterable<class_1297>> original) {
        if (Iris.getPipelineManager().getPipelineNullable() instanceof IrisRenderingPipeline irisPipeline && irisPipeline.skipAllRendering()) {
            return Collections.emptyList();
        }
        return original.call(instance);
    }

    /**
     * Only with no shader pack: the sky is cancelled when the camera is submerged in anything
     * other than field_27888, a mob effect blocks the sky, or thick fog applies.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.MixinLevelRenderer_Sky", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cmg000$iris$preRenderSky(CallbackInfo callbackInfo) {
        if (Iris.getCurrentPack().isEmpty()) {
            class_4184 camera = class_310.method_1551().field_1773.method_19418();
            class_243 cameraPosition = camera.method_19326();
            class_1297 entity = camera.method_19331();
            boolean isSubmersed = camera.method_19334() != class_5636.field_27888;
            boolean blockSky = class_310.method_1551().field_1769.invokeDoesMobEffectBlockSky(camera);
            boolean useThickFog = this.field_4088.field_1687.method_28103().method_28110(class_3532.method_15357(cameraPosition.method_10216()), class_3532.method_15357(cameraPosition.method_10214())) || this.field_4088.field_1705.method_1740().method_1800();
            if (isSubmersed || blockSky || useThickFog) {
                callbackInfo.cancel();
            }
        }
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabulous.MixinDisableFabulousGraphics", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$coi000$iris$disableFabulousGraphicsOnResourceReload(CallbackInfo callbackInfo) {
        this.iris$disableFabulousGraphics();
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabulous.MixinDisableFabulousGraphics", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$coi000$iris$disableFabulousGraphicsOnLevelRendererReload(CallbackInfo callbackInfo) {
        this.iris$disableFabulousGraphics();
    }

    /**
     * When shaders are enabled, a graphics mode of field_25429 is changed to field_25428; other
     * modes are left alone.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabulous.MixinDisableFabulousGraphics", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void iris$disableFabulousGraphics() {
        class_315 options = class_310.method_1551().field_1690;
        if (!Iris.getIrisConfig().areShadersEnabled()) {
            return;
        }
        if (options.method_42534().method_41753() == class_5365.field_25429) {
            options.method_42534().method_41748(class_5365.field_25428);
        }
    }

    /**
     * Both saveState and restoreState call swap, so they must be called in pairs; a second swap
     * undoes the first.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void saveState() {
        this.swap();
    }

    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void restoreState() {
        this.swap();
    }

    /**
     * Exchanges the visible section list and the pitch and yaw values with the saved copies; the
     * object references move, nothing is copied.
     */
    @Unique
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void swap() {
        ObjectArrayList tempList = this.field_45616;
        this.field_45616 = this.savedRenderChunks;
        this.savedRenderChunks = tempList;
        double tempDouble = this.field_4115;
        this.field_4115 = this.savedLastCameraPitch;
        this.savedLastCameraPitch = tempDouble;
        tempDouble = this.field_4064;
        this.field_4064 = this.savedLastCameraYaw;
        this.savedLastCameraYaw = tempDouble;
    }

    /**
     * Every frame starts with the particle phase set to EVERYTHING, so a MIXED phase left from the
     * last frame does not carry over.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabric.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cpm000$iris$resetParticleManagerPhase(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        ((PhasedParticleEngine)this.field_4088.field_1713).setParticleRenderingPhase(ParticleRenderingPhase.EVERYTHING);
    }

    /**
     * BEFORE draws all particles here; MIXED draws only the opaque phase here; AFTER draws nothing
     * here.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabric.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$cpm000$iris$renderOpaqueParticles(GpuBufferSlice fog, class_9779 deltaTracker, class_4184 camera, class_3695 profiler, Matrix4f modelView, class_9925 itemEntityTarget, class_9925 outlineTarget, boolean renderBlockOutline, class_4604 frustum, class_9925 translucentTarget, class_9925 mainTarget, CallbackInfo ci) {
        class_10209.method_64146().method_15405("opaque_particles");
        ParticleRenderingSettings setting = this.getRenderingSettings();
        float tickDelta = deltaTracker.method_60637(false);
        if (setting == ParticleRenderingSettings.BEFORE) {
            this.field_4088.field_1713.method_3049(camera, tickDelta, this.field_20951.method_23000());
        } else if (setting == ParticleRenderingSettings.MIXED) {
            ((PhasedParticleEngine)this.field_4088.field_1713).setParticleRenderingPhase(ParticleRenderingPhase.OPAQUE);
            this.field_4088.field_1713.method_3049(camera, tickDelta, this.field_20951.method_23000());
        }
    }

    /**
     * The counterpart to the opaque handler: AFTER draws all particles in the particles pass,
     * MIXED draws the translucent phase, BEFORE draws nothing.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabric.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void wrapOperation$cpm000$iris$renderTranslucentAfterDeferred(class_702 particleManager, class_4184 camera, float tickDelta, class_4597.class_4598 bufferSource, Operation<Void> original) {
        ParticleRenderingSettings setting = this.getRenderingSettings();
        if (setting == ParticleRenderingSettings.AFTER) {
            original.call(particleManager, camera, tickDelta, bufferSource);
        } else if (setting == ParticleRenderingSettings.MIXED) {
            ((PhasedParticleEngine)particleManager).setParticleRenderingPhase(ParticleRenderingPhase.TRANSLUCENT);
            original.call(particleManager, camera, tickDelta, bufferSource);
        }
    }

    /**
     * Falls back to MIXED when no pipeline is present.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.fabric.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private ParticleRenderingSettings getRenderingSettings() {
        return Iris.getPipelineManager().getPipeline().map(WorldRenderingPipeline::getParticleRenderingSettings).orElse(ParticleRenderingSettings.MIXED);
    }

    /**
     * Returns the captured frustum when one exists, matching what the frame culls with.
     */
    @MixinMerged(mixin="dev.lambdaurora.lambdynlights.mixin.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_4604 lambdynlights$getFrustum() {
        class_4604 frustum = this.field_4056 != null ? this.field_4056 : this.field_27740;
        return frustum;
    }

    /**
     * Gives the player transformer this frame's tick delta before any entity is drawn.
     */
    @MixinMerged(mixin="dev.tr7zw.notenoughanimations.mixins.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void handler$dpn000$notenoughanimations$renderLevel(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        float tickDelta = deltaTracker.method_60637(false);
        NEAnimationsLoader.INSTANCE.playerTransformer.setDeltaTick(tickDelta);
    }

    /**
     * The manager may draw a replacement particle through the same spawn path, or fall back to
     * spawning the original.
     */
    @MixinMerged(mixin="net.lopymine.pe.mixin.WorldRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_703 wrapOperation$ecm000$particle_effects$swapParticle(class_761 instance, class_2394 parameters, boolean alwaysSpawn, boolean canSpawnOnMinimal, double x, double y, double z, double velocityX, double velocityY, double velocityZ, Operation<class_703> operation) {
        Function<class_2394, class_703> function = effect -> operation.call(new Object[]{instance, effect, alwaysSpawn, canSpawnOnMinimal, x, y, z, velocityX, velocityY, velocityZ});
        return ParticleEffectsManager.swapParticle(this.field_4085, parameters, function, () -> function.apply(parameters));
    }

    /**
     * For a player whose animation uses THIRD_PERSON_MODEL, the first-person flag is set and the
     * camera entity is reported as drawable.
     */
    @MixinMerged(mixin="dev.kosmx.playerAnim.mixin.firstPerson.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private boolean modifyExpressionValue$efh000$playeranimator$fakeThirdPersonMode(boolean original, class_4184 camera, class_4604 frustum, List list) {
        if (camera.method_19331() instanceof IAnimatedPlayer player && player.playerAnimator_getAnimation().getFirstPersonMode() == FirstPersonMode.THIRD_PERSON_MODEL) {
            FirstPersonMode.setFirstPersonPass(!camera.method_19333() && (!(camera.method_19331() instanceof class_1309) || !((class_1309)camera.method_19331()).method_6113()));
            return true;
        }
        return original;
    }

    /**
     * Clears the first-person flag after the camera entity is drawn.
     */
    @MixinMerged(mixin="dev.kosmx.playerAnim.mixin.firstPerson.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$efh000$playeranimator$dontRenderEntity_End(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
        class_4184 camera = class_310.method_1551().field_1773.method_19418();
        if (entity == camera.method_19331()) {
            FirstPersonMode.setFirstPersonPass(false);
        }
    }

    /**
     * The camera entity's draw is cancelled when Shoulder Surfing's pre-render asks for it.
     */
    @MixinMerged(mixin="com.github.exopandora.shouldersurfing.mixins.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void handler$ekg000$shouldersurfing$preRender(class_1297 entity, double xOffset, double yOffset, double zOffset, float partialTick, class_4587 poseStack, class_4597 bufferSource, CallbackInfo callbackInfo) {
        if (entity == class_310.method_1551().method_1560() && ShoulderSurfingImpl.getInstance().getCameraEntityRenderer().preRenderCameraEntity(entity, partialTick)) {
            callbackInfo.cancel();
        }
    }

    @MixinMerged(mixin="com.github.exopandora.shouldersurfing.mixins.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void handler$ekg000$shouldersurfing$postRender(class_1297 entity, double xOffset, double yOffset, double zOffset, float partialTick, class_4587 poseStack, class_4597 bufferSource, CallbackInfo callbackInfo) {
        if (entity == class_310.method_1551().method_1560()) {
            ShoulderSurfingImpl.getInstance().getCameraEntityRenderer().postRenderCameraEntity(entity, partialTick);
        }
    }

    /**
     * Updates the crosshair ray trace with this frame's camera and matrices after all rendering.
     */
    @MixinMerged(mixin="com.github.exopandora.shouldersurfing.fabric.mixins.MixinLevelRenderer", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$eko001$shouldersurfing$renderLevel(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        ShoulderSurfingImpl.getInstance().getCrosshairRenderer().updateDynamicRaytrace(camera, modelView, projection, deltaTracker.method_60637(true));
    }

    @Override
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public SodiumWorldRenderer sodium$getWorldRenderer() {
        return this.renderer;
    }

    /**
     * Always returns 0, whatever the options hold.
     */
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private int redirect$emp000$sodium$nullifyBuiltChunkStorage(class_315 options) {
        return 0;
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$emp000$sodium$init(class_310 client, class_898 entityRenderDispatcher, class_824 blockEntityRenderDispatcher, class_4599 bufferBuilderStorage, CallbackInfo ci) {
        this.renderer = new SodiumWorldRenderer(client);
    }

    /**
     * Entering and leaving managed code bracket the level change, and the finally block leaves
     * even if setLevel throws.
     */
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$emp000$sodium$onWorldChanged(class_638 level, CallbackInfo ci) {
        RenderDevice.enterManagedCode();
        try {
            this.renderer.setLevel(level);
        }
        finally {
            RenderDevice.exitManagedCode();
        }
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public int method_3246() {
        return this.renderer.getVisibleChunkCount();
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public boolean method_3281() {
        return this.renderer.isTerrainRenderComplete();
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$emp000$sodium$onTerrainUpdateScheduled(CallbackInfo ci) {
        this.renderer.scheduleTerrainUpdate();
    }

    /**
     * Builds an empty command list from the shared empty map, -1 and no slices, then lets Sodium
     * attach its renderer, matrices and camera position to it.
     */
    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_11532 method_72157(Matrix4fc modelMatrix, double renderParamsX, double renderParamsY, double renderParamsZ) {
        class_11532 chunkSectionsToRender = new class_11532(STATIC_MAP, -1, new GpuBufferSlice[0]);
        ((SodiumChunkSection)chunkSectionsToRender).sodium$setRendering(this.renderer, this.matrices, renderParamsX, renderParamsY, renderParamsZ);
        return chunkSectionsToRender;
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$emp000$sodium$setMatrices(class_9922 allocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f modelView, Matrix4f projection, GpuBufferSlice fog, Vector4f fogColor, boolean renderSky, CallbackInfo ci) {
        this.matrices = new ChunkRenderMatrices(projection, modelView);
    }

    /**
     * Recomputes the camera section coordinates. On a change, the world border helper is told
     * through method_67549; then Sodium sets up terrain, and the Fabric and Iris handlers follow.
     */
    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void method_3273(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator) {
        Viewport viewport = ((ViewportProvider)frustum).sodium$createViewport();
        // While flawless frames are active, chunk updates are applied immediately.
        boolean updateChunksImmediately = FlawlessFrames.isActive();
        int cameraX = class_4076.method_32204(camera.method_19326().method_10216());
        int cameraY = class_4076.method_32204(camera.method_19326().method_10214());
        int cameraZ = class_4076.method_32204(camera.method_19326().method_10215());
        if (this.field_4084 != cameraX || this.field_4105 != cameraY || this.field_4121 != cameraZ) {
            this.field_4084 = cameraX;
            this.field_4105 = cameraY;
            this.field_4121 = cameraZ;
            this.field_53077.method_67549();
        }
        RenderDevice.enterManagedCode();
        try {
            this.renderer.setupTerrain(camera, viewport, ((FogStorage)this.field_4088.field_1773).sodium$getFogParameters(), spectator, updateChunksImmediately, this.matrices);
        }
        finally {
            RenderDevice.exitManagedCode();
        }
        this.handler$cgf000$fabric_rendering_v1$afterTerrainSetup(camera, frustum, hasForcedFrustum, spectator, null);
        this.handler$com000$iris$preventRebuildNearInShadowPass(camera, frustum, hasForcedFrustum, spectator, null);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void method_18146(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The whole block box is rebuilt, not important.
        this.renderer.scheduleRebuildForBlockArea(x1, y1, z1, x2, y2, z2, false);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void method_18145(int x, int y, int z) {
        // Rebuilds the 3×3×3 block of chunks around the given one. Example: (4,5,6) covers 3 to 5,
        // 4 to 6 and 5 to 7.
        this.renderer.scheduleRebuildForChunks(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1, false);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void method_16037(class_2338 pos, boolean important) {
        // Rebuilds blocks one past each side of the position, so neighbours that share faces are
        // refreshed too.
        this.renderer.scheduleRebuildForBlockArea(pos.method_10263() - 1, pos.method_10264() - 1, pos.method_10260() - 1, pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1, important);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void method_3295(int x, int y, int z, boolean important) {
        this.renderer.scheduleRebuildForChunk(x, y, z, important);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public boolean method_40050(class_2338 pos) {
        // Block coordinates shifted right by 4 give section coordinates. Example: x 17 gives 1 and
        // x -1 gives -1.
        return this.renderer.isSectionReady(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4);
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$emp002$sodium$onReload(CallbackInfo ci) {
        RenderDevice.enterManagedCode();
        try {
            this.renderer.reload();
        }
        finally {
            RenderDevice.exitManagedCode();
        }
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void method_62208(class_4587 poseStack, class_4597.class_4598 bufferSource, class_4597.class_4598 crumblingBufferSource, class_4184 camera, float tickDelta) {
        // Sodium draws block entities with a new pose stack, the stored render buffers and the
        // crack map.
        this.renderer.renderBlockEntities(new class_4587(), this.field_20951, this.field_20950, camera, tickDelta, null);
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void handler$emp000$sodium$replaceBlockEntityIteration(Consumer blockEntityConsumer, CallbackInfo ci) {
        ci.cancel();
        this.renderer.iterateVisibleBlockEntities(blockEntityConsumer);
    }

    @Overwrite
    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public String method_3289() {
        return this.renderer.getChunksDebugString();
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void sodium$setMatrices(ChunkRenderMatrices matrices) {
        this.matrices = matrices;
    }

    @MixinMerged(mixin="net.caffeinemc.mods.sodium.mixin.core.render.world.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public ChunkRenderMatrices sodium$getMatrices() {
        return this.matrices;
    }

    /**
     * Marks a forced particle so the subtle-effects code can tell it apart; a null spawn result
     * passes through unchanged.
     */
    @MixinMerged(mixin="einstein.subtle_effects.mixin.client.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private class_703 modifyReturnValue$ffj000$subtle_effects$spawnForcedParticle(class_703 particle) {
        if (particle != null) {
            ((ParticleAccessor)particle).subtleEffects$force();
        }
        return particle;
    }

    @MixinMerged(mixin="einstein.subtle_effects.mixin.client.LevelRendererMixin", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_4604 subtleEffects$getCullingFrustum() {
        return this.field_27740;
    }

    /**
     * While the shadow renderer is active, every visible section's block entities are added to its
     * visible set after terrain setup.
     */
    @MixinMerged(mixin="net.irisshaders.iris.mixin.shadows.MixinPreventRebuildNearInShadowPass", priority=1010, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    private void handler$com000$iris$preventRebuildNearInShadowPass(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator, CallbackInfo ci) {
        if (ShadowRenderer.ACTIVE) {
            for (class_846.class_851 section : this.field_45616) {
                ShadowRenderer.visibleBlockEntities.addAll(section.method_72052().method_72033());
            }
        }
    }

    @Accessor(value="field_4109", target="field_4109:Lnet/minecraft/class_898;")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_898 getEntityRenderDispatcher() {
        return this.field_4109;
    }

    /**
     * Lets Iris run terrain setup directly, including the handlers chained inside method_3273.
     */
    @Invoker(value="method_3273", target="method_3273(Lnet/minecraft/class_4184;Lnet/minecraft/class_4604;ZZ)V")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void invokeSetupRender(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator) {
        this.method_3273(camera, frustum, hasForcedFrustum, spectator);
    }

    @Invoker(value="method_22977", target="method_22977(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;)V")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void invokeRenderEntity(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 bufferSource) {
        this.method_22977(entity, cameraX, cameraY, cameraZ, tickDelta, matrices, bufferSource);
    }

    @Accessor(value="field_4085", target="field_4085:Lnet/minecraft/class_638;")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_638 getLevel() {
        return this.field_4085;
    }

    @Accessor(value="field_20951", target="field_20951:Lnet/minecraft/class_4599;")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_4599 getRenderBuffers() {
        return this.field_20951;
    }

    /**
     * Replaces the render buffers used by every later pass and handler.
     */
    @Accessor(value="field_20951", target="field_20951:Lnet/minecraft/class_4599;")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void setRenderBuffers(class_4599 buffers) {
        this.field_20951 = buffers;
    }

    @Override
    @Invoker(value="method_43788", target="method_43788(Lnet/minecraft/class_4184;)Z")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public boolean invokeDoesMobEffectBlockSky(class_4184 camera) {
        return this.method_43788(camera);
    }

    @Accessor(value="field_20950", target="field_20950:Lit/unimi/dsi/fastutil/longs/Long2ObjectMap;")
    @MixinMerged(mixin="net.irisshaders.iris.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public Long2ObjectMap getDestructionProgress() {
        return this.field_20950;
    }

    @Invoker(value="method_3295", target="method_3295(IIIZ)V")
    @MixinMerged(mixin="dev.lambdaurora.lambdynlights.mixin.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public void lambdynlights$scheduleChunkRebuild(int x, int y, int z, boolean important) {
        this.method_3295(x, y, z, important);
    }

    @Accessor(value="cullingFrustum", target="field_27740:Lnet/minecraft/class_4604;")
    @MixinMerged(mixin="ca.fxco.moreculling.mixin.accessors.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_4604 getFrustum() {
        return this.field_27740;
    }

    @Accessor(target="field_27740:Lnet/minecraft/class_4604;")
    @MixinMerged(mixin="me.flashyreese.mods.sodiumextra.mixin.optimizations.beacon_beam_rendering.LevelRendererAccessor", priority=1000, sessionId="cd1a797e-aa1b-42db-ba50-ce33849bd75c")
    public class_4604 getCullingFrustum() {
        return this.field_27740;
    }
}
