// Small working replacement for the Fabric API keyed reload listener.
package net.fabricmc.fabric.api.resource;

import java.util.Collection;
import net.minecraft.class_2960;

public interface IdentifiableResourceReloadListener {
    class_2960 getFabricId();

    Collection<class_2960> getFabricDependencies();
}
