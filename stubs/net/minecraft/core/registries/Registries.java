// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public interface Registries {
    /**
     * Null parent here; Minecraft uses the root registry.
     */
    ResourceKey<Object> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension"));
}
