// Stand-in for the host game's client (game instance); the host sets the singleton: a plain stand-in with only the members the renderer calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Client singleton that the host sets by assigning instance; method_1517 counts any non-null
 * graphics mode as fancy, and method_27022 reads only the entity's glowing flag, unlike the game,
 * which also outlines players for a spectator.
 */
public class class_310 {
    public static class_310 instance;
    private final Thread thread = Thread.currentThread();
    public class_638 field_1687;
    public class_315 field_1690;
    public class_757 field_1773;
    public class_746 field_1724;
    public class_702 field_1713;
    public class_239 field_1765;
    public class_1297 field_1692;
    public class_863 field_1709;
    public class_329 field_1705;
    public class_761 field_1769;
    public class_898 entityRenderDispatcher;
    public class_824 blockEntityRenderDispatcher;
    public class_776 blockRenderer;
    public class_1092 modelManager;
    public class_1041 window;
    public class_276 mainTarget;
    public class_1297 cameraEntity;
    public boolean singleplayer;
    public final Map<class_2960, class_279> postChains = new HashMap<>();

    public static class_310 method_1551() {
        return instance;
    }

    public static boolean method_29611() {
        return instance.field_1690.method_42534().method_41753() == class_5365.field_25429;
    }

    public static boolean method_1517() {
        return instance.field_1690.method_42534().method_41753() != null;
    }

    public class_898 method_1561() {
        return this.entityRenderDispatcher;
    }

    public class_824 method_31975() {
        return this.blockEntityRenderDispatcher;
    }

    public class_776 method_1541() {
        return this.blockRenderer;
    }

    public class_1092 method_1554() {
        return this.modelManager;
    }

    public class_1041 method_22683() {
        return this.window;
    }

    public class_276 method_1522() {
        return this.mainTarget;
    }

    public class_1297 method_1560() {
        return this.cameraEntity;
    }

    public boolean method_1542() {
        return this.singleplayer;
    }

    public boolean method_18854() {
        return Thread.currentThread() == this.thread;
    }

    public boolean method_27022(class_1297 entity) {
        return entity.glowing;
    }

    public class_310 method_62887() {
        return this;
    }

    public class_279 method_62941(class_2960 id, java.util.Set<class_2960> targets) {
        return this.postChains.get(id);
    }
}
