// Small working replacement for the Fabric API reload listener key ids.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;

public final class ResourceReloadListenerKeys {
    public static final class_2960 SOUNDS = class_2960.method_60656("sounds");
    public static final class_2960 MODELS = class_2960.method_60656("models");
    public static final class_2960 LANGUAGES = class_2960.method_60656("languages");
    public static final class_2960 TEXTURES = class_2960.method_60656("textures");
}
