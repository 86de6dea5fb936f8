// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface ForgeRegistries {
    /**
     * Plain mutable map, unlike Forge's registry.
     */
    Map<ResourceLocation, Item> ITEMS = new HashMap<>();
}
