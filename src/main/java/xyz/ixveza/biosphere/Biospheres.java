/*
 * Registers the orb item under the mod's namespace when Forge constructs the mod, and reports
 * whether the server currently holds a level under the orb's dimension key. Other code reads that
 * report as an on/off switch. No state is kept between calls; each call asks the server again.
 */
package xyz.ixveza.biosphere;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.ixveza.biosphere.item.BiosphereOrbItem;

/**
 * The mod, constructed by Forge: registers the orb as ixveza:biosphere_orb.
 */
@Mod(Biospheres.MOD_ID)
public class Biospheres {
    public static final String MOD_ID = "ixveza";

    public Biospheres() {
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
        items.register("biosphere_orb", () -> new BiosphereOrbItem(new Item.Properties()));
        items.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * 0 (Backrooms mode active) while the server holds the biosphere level, else 1.
     */
    public static int getBackroomsModeStatus(MinecraftServer server) {
        // Only whether something is stored under the key is checked; the level's generator and
        // contents play no part.
        return server.m_129880_(BiosphereOrbItem.BIOSPHERE_DIMENSION_KEY) != null ? 0 : 1;
    }
}
