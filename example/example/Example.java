/*
 * Drives the renderer the way a game client would. setUp fills the static singletons of the mods
 * and the client, builds a level with three entities, two blocks and a block entity, and returns a
 * new renderer wired to that client. frame builds a fixed perspective and an identity view, lets
 * the renderer set up its frustum from the camera, and then draws one frame. main takes the
 * renderer through its whole life in order: level load, reloads, resize, frames, block and section
 * changes, breaking progress, particles, debug text, shadow state swap, unload and close, printing
 * what each step left behind. The tests reuse setUp, frame and the public static fields, so every
 * call to setUp replaces the shared client and level.
 */
package example;

import com.koteinik.chunksfadein.config.Config;
import com.koteinik.chunksfadein.core.SkyFBO;
import dev.tr7zw.entityculling.EntityCullingModBase;
import dev.tr7zw.notenoughanimations.NEAnimationsLoader;
import com.github.exopandora.shouldersurfing.client.ShoulderSurfingImpl;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import java.util.Optional;
import net.fabricmc.fabric.api.client.rendering.v1.InvalidateRenderStateCallback;
import net.irisshaders.batchedentityrendering.impl.FullyBufferedMultiBufferSource;
import net.caffeinemc.mods.sodium.client.render.SodiumWorldRenderer;
import net.irisshaders.iris.Iris;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.irisshaders.iris.shaderpack.materialmap.WorldRenderingSettings;
import net.irisshaders.iris.shaderpack.properties.ParticleRenderingSettings;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector4f;

/** Does the host game's part: sets up the client and a level, creates the world renderer and calls its jobs. */
public class Example {
    /**
     * Shared with the tests, which read and change this client, the level and both entities
     * directly.
     */
    public static class_310 client;
    public static class_638 level;
    /**
     * The pig at (1,64,-6) is in front of the camera and glowing, so it is the entity that makes
     * the outline post chain run.
     */
    public static class_1297 glowingPig;
    /**
     * The cow at z 20 is behind the camera, which looks down negative z, so a normal frame does
     * not draw it.
     */
    public static class_1297 cowBehind;
    /**
     * Counts InvalidateRenderStateCallback events from the listener that main registers.
     */
    private static int invalidations;

    /** Sets up the client singleton, the mods' start state and a level; returns the renderer, built as the host builds it. */
    public static class_761 setUp() {
        // The mod singletons are filled in first, so they are already set when the renderer is
        // built at the end of this method.
        Iris.pipelineManager = new Iris.PipelineManager(new IrisRenderingPipeline(ParticleRenderingSettings.MIXED));
        Iris.irisConfig = new Iris.IrisConfig(false);
        Iris.updateChecker = new Iris.UpdateChecker(Optional.empty());
        Iris.currentPack = Optional.empty();
        WorldRenderingSettings.INSTANCE = new WorldRenderingSettings(false);
        EntityCullingModBase.instance = new EntityCullingModBase(new EntityCullingModBase.Config());
        NEAnimationsLoader.INSTANCE = new NEAnimationsLoader();
        ShoulderSurfingImpl.instance = new ShoulderSurfingImpl();
        Config.isModEnabled = true;
        Config.isFadeEnabled = true;
        SkyFBO.instance = new SkyFBO();

        class_10209.profiler = new class_3695();
        client = new class_310();
        // Makes the new client the static instance, so anything that reads class_310.instance sees
        // this client and not one from an earlier setUp.
        class_310.instance = client;
        client.field_1690 = new class_315();
        // The window and main target are both 854 by 480; the lifecycle tests expect a reloaded
        // outline target at this size.
        client.window = new class_1041(854, 480);
        client.mainTarget = new class_276("main", 854, 480);
        class_4184 camera = new class_4184();
        client.field_1773 = new class_757(camera);
        client.field_1713 = new class_702();
        // The player stands at (0,64,0), and the camera sits 1.6 above it at (0,65.6,0). Particle
        // distances and drawn entity offsets are measured from that camera position.
        client.field_1724 = new class_746(new class_1299<>("player"), 0, 64, 0);
        client.cameraEntity = client.field_1724;
        camera.entity = client.field_1724;
        camera.pos = new class_243(0, 65.6, 0);
        client.entityRenderDispatcher = new class_898();
        client.blockEntityRenderDispatcher = new class_824();
        client.blockRenderer = new class_776();
        client.modelManager = new class_1092();
        client.field_1705 = new class_329();
        client.field_1709 = new class_863();
        // Registers the entity_outline post chain that a frame runs when a glowing entity is in
        // view.
        client.postChains.put(class_2960.method_60656("entity_outline"), new class_279());

        class_1299<class_1297> pig = new class_1299<>("pig");
        class_1299<class_1297> cow = new class_1299<>("cow");
        // The Optional.of(192) passed to the dimension is the value whose absence makes FrameTest
        // expect no clouds pass.
        level = new class_638(class_2960.method_60656("overworld"), new class_638.Dimension(Optional.of(192)), new class_5294(class_5294.class_5401.field_25640), new class_2784(1000), new class_2680("air", class_11515.SOLID), 42);
        level.minY = -64;
        level.maxY = 320;
        glowingPig = new class_1297(pig, 1, 64, -6);
        glowingPig.glowing = true;
        cowBehind = new class_1297(cow, 0, 64, 20);
        level.entities.add(glowingPig);
        // This second cow at (-2,64,-8) is in view, so a frame draws it along with the pig: two of
        // the three entities.
        level.entities.add(new class_1297(cow, -2, 64, -8));
        level.entities.add(cowBehind);
        // The stone block at (0,63,-5) is the one that the hit result, the block change and the
        // breaking progress in main all use.
        level.blocks.put(new class_2338(0, 63, -5), new class_2680("stone", class_11515.SOLID));
        class_2680 glass = new class_2680("glass", class_11515.TRANSLUCENT);
        // Gives the glass an emission of 12, which main then reads back through the light lookup
        // at (1,63,-5).
        glass.emission = 12;
        level.blocks.put(new class_2338(1, 63, -5), glass);
        level.blockEntities.add(new class_2586(new class_2338(2, 64, -7)));
        client.field_1687 = level;
        // The crosshair hit result points at the stone block, so frames have a block to outline.
        client.field_1765 = new class_3965(class_239.class_240.field_1332, new class_2338(0, 63, -5));

        // The renderer is stored on the client before it is returned, so client.field_1769 and the
        // return value are the same object.
        class_761 renderer = new class_761(client, client.method_1561(), client.method_31975(), new class_4599(new FullyBufferedMultiBufferSource()));
        client.field_1769 = renderer;
        return renderer;
    }

    /** Draws one frame as the host does: frustum from the camera, then the frame itself. */
    public static void frame(class_761 renderer) {
        class_4184 camera = client.field_1773.method_19418();
        Matrix4f modelView = new Matrix4f();
        // Perspective with a 70-degree field of view, the 854/480 window aspect, and near and far
        // planes at 0.05 and 1000. With the identity view, the camera looks down negative z.
        Matrix4f projection = new Matrix4f().perspective((float)Math.toRadians(70), 854 / 480f, 0.05f, 1000);
        renderer.method_32133(camera.method_19326(), modelView, projection);
        // The tick lambda returns 0.5 whatever its flag says, so every frame is drawn at the same
        // partial tick.
        renderer.method_22710(new class_9922() {}, ignoreFrozen -> 0.5f, true, camera, modelView, projection, new GpuBufferSlice("fog"), new Vector4f(0.5f, 0.6f, 0.9f, 1), true);
    }

    public static void main(String[] args) {
        class_761 renderer = setUp();
        // The listener is registered after setUp, so the count only covers events from the level
        // load and later steps.
        InvalidateRenderStateCallback.EVENT.register(() -> ++invalidations);
        System.out.println("reload listener: " + renderer.getFabricId() + " after " + renderer.getFabricDependencies());
        System.out.println("terrain renderer created: " + (renderer.sodium$getWorldRenderer() != null));
        renderer.method_3244(level);
        System.out.println("level loaded: invalidations " + invalidations + ", compiler " + (renderer.method_34810() != null) + ", sections " + renderer.method_34811() + ", render distance " + renderer.method_34812() + ", terrain level set " + (renderer.sodium$getWorldRenderer().level == level));
        // The second reload closes the outline target made by the first and makes a new one, as
        // LifecycleTest checks.
        renderer.method_14491(new class_3300() {});
        renderer.method_14491(new class_3300() {});
        // The resize comes after a reload, so an outline target exists and is resized to 1280 by
        // 720.
        renderer.method_3242(1280, 720);
        renderer.method_3254();
        System.out.println("outline target drawn onto main target: " + client.method_1522().drawnOnto);
        frame(renderer);
        // Clearing the profiler's pushed names between the two frames leaves only the second
        // frame's passes to print.
        class_10209.profiler.pushed.clear();
        frame(renderer);
        System.out.println("frame passes: " + class_10209.profiler.pushed);
        System.out.println("entities drawn: " + client.method_1561().drawn.stream().map(d -> d.entity().method_5864() + " at " + d.x() + "," + d.y() + "," + d.z()).toList() + "; " + renderer.method_3272());
        SodiumWorldRenderer terrain = renderer.sodium$getWorldRenderer();
        System.out.println("terrain drawn: layers " + terrain.drawnLayers + ", block entities " + terrain.drawnBlockEntities.size());

        // Flags 10 ask for an important rebuild of the stone block and one block around it in each
        // direction.
        renderer.method_8570(level, new class_2338(0, 63, -5), level.blocks.get(new class_2338(0, 63, -5)), new class_2680("air", class_11515.SOLID), 10);
        renderer.method_21596(new class_2338(1, 63, -5), new class_2680("stone", class_11515.SOLID), level.blocks.get(new class_2338(1, 63, -5)));
        // The x range 0 to 1 at y 4, z 0 asks for two sections, (0,4,0) and (1,4,0).
        renderer.method_62219(0, 4, 0, 1, 4, 0);
        renderer.method_18145(0, 4, -1);
        System.out.println("rebuilds asked of the terrain renderer: " + terrain.rebuilds);
        // Breaker 7 sets stage 3 on the stone block, and the following frame draws that crack with
        // stage 3.
        renderer.method_8569(7, new class_2338(0, 63, -5), 3);
        frame(renderer);
        System.out.println("crack overlays drawn: " + terrain.drawnCracks.size() + " at stage " + terrain.drawnCracks.get(0).method_13988());

        class_2396<class_2394> flameType = new class_2396<>(false);
        renderer.method_8568(() -> flameType, false, 1, 65, -3, 0, 0.1, 0);
        // At x 100, this particle is far past the 32-block limit for unforced particles and is
        // dropped, while the one at x 1 is kept.
        renderer.method_8568(() -> flameType, false, 100, 65, -3, 0, 0.1, 0);
        System.out.println("particles kept by the engine: " + client.field_1713.particles.size() + " of 2 (the far one is dropped)");

        System.out.println("debug: " + renderer.method_3272() + "; " + renderer.method_3289() + "; visible " + renderer.method_3246() + ", built " + renderer.method_3281());
        System.out.println("light at a glowing block: " + Integer.toHexString(class_761.method_23794(level, new class_2338(1, 63, -5))));
        renderer.method_62209(client.field_1773.method_19418());
        System.out.println("frustum shared with the mods: " + (renderer.getFrustum() == renderer.lambdynlights$getFrustum()) + ", copy offset " + class_761.method_52816(renderer.getFrustum()).offset);
        System.out.println("accessors: level " + (renderer.getLevel() == level) + ", dispatcher " + (renderer.getEntityRenderDispatcher() == client.method_1561()) + ", crack positions " + renderer.getDestructionProgress().size() + ", sky blocked by effect " + renderer.invokeDoesMobEffectBlockSky(client.field_1773.method_19418()));
        // saveState and restoreState must come in pairs: the visible section list swapped out by
        // the first is put back by the second.
        renderer.saveState();
        renderer.restoreState();
        renderer.invokeSetupRender(client.field_1773.method_19418(), renderer.getFrustum(), false, false);
        System.out.println("shadow pass state swapped and restored; terrain set up again: visible " + renderer.method_3246());
        // Passing null unloads the level: the compiler is released, and visible sections are
        // cleared.
        renderer.method_3244(null);
        System.out.println("level unloaded: compiler " + renderer.method_34810() + ", visible sections " + renderer.method_62220().size());
        renderer.close();
        System.out.println("closed");
    }
}
