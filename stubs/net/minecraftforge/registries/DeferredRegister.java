// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modId, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new LinkedHashMap<>());
    }

    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }

    public void register(IEventBus bus) {
        // Builds every entry at once and ignores the bus; Forge builds them when its registry
        // event fires.
        entries.forEach((name, supplier) -> registry.put(new ResourceLocation(modId, name), supplier.get()));
    }
}
