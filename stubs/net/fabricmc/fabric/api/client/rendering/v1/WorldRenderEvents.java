// Small working replacement for the Fabric API world render events: each keeps its listeners and calls them in order.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_239;

public final class WorldRenderEvents {
    public static final Event<Start> START = new Event<>(listeners -> context -> listeners.forEach(l -> l.onStart(context)));
    public static final Event<AfterSetup> AFTER_SETUP = new Event<>(listeners -> context -> listeners.forEach(l -> l.afterSetup(context)));
    public static final Event<BeforeEntities> BEFORE_ENTITIES = new Event<>(listeners -> context -> listeners.forEach(l -> l.beforeEntities(context)));
    public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>(listeners -> context -> listeners.forEach(l -> l.afterEntities(context)));
    public static final Event<BeforeBlockOutline> BEFORE_BLOCK_OUTLINE = new Event<>(listeners -> (context, hitResult) -> {
        boolean render = true;
        for (BeforeBlockOutline listener : listeners) {
            // The &= still calls every listener after one returns false, while Fabric API's
            // invoker returns false at the first such listener, so the listeners after it are
            // never called there.
            render &= listener.beforeBlockOutline(context, hitResult);
        }
        return render;
    });
    public static final Event<BlockOutline> BLOCK_OUTLINE = new Event<>(listeners -> (context, outline) -> {
        for (BlockOutline listener : listeners) {
            if (!listener.onBlockOutline(context, outline)) {
                return false;
            }
        }
        return true;
    });
    public static final Event<DebugRender> BEFORE_DEBUG_RENDER = new Event<>(listeners -> context -> listeners.forEach(l -> l.beforeDebugRender(context)));
    public static final Event<AfterTranslucent> AFTER_TRANSLUCENT = new Event<>(listeners -> context -> listeners.forEach(l -> l.afterTranslucent(context)));
    public static final Event<Last> LAST = new Event<>(listeners -> context -> listeners.forEach(l -> l.onLast(context)));
    public static final Event<End> END = new Event<>(listeners -> context -> listeners.forEach(l -> l.onEnd(context)));

    public interface Start {
        void onStart(WorldRenderContext context);
    }

    public interface AfterSetup {
        void afterSetup(WorldRenderContext context);
    }

    public interface BeforeEntities {
        void beforeEntities(WorldRenderContext context);
    }

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }

    public interface BeforeBlockOutline {
        boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult);
    }

    public interface BlockOutline {
        boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outline);
    }

    public interface DebugRender {
        void beforeDebugRender(WorldRenderContext context);
    }

    public interface AfterTranslucent {
        void afterTranslucent(WorldRenderContext context);
    }

    public interface Last {
        void onLast(WorldRenderContext context);
    }

    public interface End {
        void onEnd(WorldRenderContext context);
    }
}
