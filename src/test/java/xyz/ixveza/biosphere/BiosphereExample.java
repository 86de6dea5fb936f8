/*
 * Builds a small game: an overworld with ground at Y 62 on a fresh server, the mod constructed so
 * the orb is registered, and a player at (x, 100, z) holding one orb stack. Adding the biosphere
 * level to that same server is what lets the orb be used. A use is driven through the orb's start,
 * tick and finish methods in turn. A respawn places the player and then calls the mixin's handler
 * by reflection. Tests subclass this class, and main prints two uses and one respawn.
 */
package xyz.ixveza.biosphere;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.ixveza.biosphere.item.BiosphereOrbItem;
import xyz.ixveza.biosphere.mixin.PlayerListMixin;

/**
 * Plays the game's part: a server, its overworld (ground at Y 62), a player there with the orb.
 */
public class BiosphereExample {
    /**
     * The level files itself in the server when it is built, so every later level built on
     * overworld's server joins the same map that getBackroomsModeStatus looks in.
     */
    final ServerLevel overworld = new ServerLevel(new MinecraftServer(), Level.f_46428_, null);
    final ServerPlayer player = new ServerPlayer();
    final Item orb;
    final ItemStack stack;

    public BiosphereExample(double x, double z) {
        // Blocks above Y 62 count as empty, so standing height on this ground is 63, the Y the
        // return trip in the tests reports.
        overworld.groundHeight = 62;
        // Constructing the mod is what fills ForgeRegistries.ITEMS; without this line the lookup
        // below gives null.
        new Biospheres();
        orb = ForgeRegistries.ITEMS.get(new ResourceLocation(Biospheres.MOD_ID, "biosphere_orb"));
        // One stack is both the held one and the one passed to the use methods, so equality checks
        // against stack hold.
        player.handStack = stack = new ItemStack(orb);
        player.m_264318_(overworld, x, 100, z, null, 0, 0);
    }

    /**
     * Each call builds a new level under the biosphere key and replaces any earlier one in the
     * server; the return value can be ignored when only its presence matters.
     */
    public ServerLevel biosphere() {
        return new ServerLevel(overworld.m_7654_(), BiosphereOrbItem.BIOSPHERE_DIMENSION_KEY,
                new BiospheresChunkGenerator(new BiosphereConfig(16, 4, 6)));
    }

    /**
     * One use of the orb: the refusal, or where the player lands.
     */
    public String use() {
        // Read before the use starts, so every call below gets the starting level even after
        // finishing the use moves the player.
        Level level = player.level;
        // A refused use returns its action-bar text at once and runs no ticks.
        if (!orb.m_7203_(level, player, InteractionHand.MAIN_HAND).consumed()) {
            return player.actionBarMessage.text();
        }
        // One tick call per remaining count, from the use duration down to 1; with the 80 the
        // tests expect, that is 80 calls with remaining 80, 79, … 1.
        for (int remaining = orb.m_8105_(stack); remaining > 0; remaining--) {
            orb.m_5929_(level, player, stack, remaining);
        }
        orb.m_5922_(stack, level, player);
        // Gives e.g. "biosphere 64.5 65.0 -63.5": the level's path, then X, Y and Z.
        return player.level.m_46472_().location().path() + " " + player.x + " " + player.y + " " + player.z;
    }

    /**
     * Respawns at y in level, as the woven PlayerList.respawn does; gives the Y after.
     */
    public double respawn(ServerLevel level, double y) throws Exception {
        // Keeps X and Z and sets the level and Y that the handler is then given.
        player.m_264318_(level, player.x, y, player.z, null, 0, 0);
        var onRespawn = PlayerListMixin.class.getDeclaredMethod("biospheres$onRespawn",
                ServerPlayer.class, boolean.class, CallbackInfoReturnable.class);
        onRespawn.setAccessible(true);
        // An anonymous subclass stands in for the woven PlayerList; the callback is not
        // cancellable and already returns player.
        onRespawn.invoke(new PlayerListMixin() {}, player, false, new CallbackInfoReturnable<>("respawn", false, player));
        return player.y;
    }

    /**
     * Arguments are X, Z and the respawn Y; fewer than three throw ArrayIndexOutOfBoundsException.
     * The second use runs from wherever the first one left the player.
     */
    public static void main(String[] args) throws Exception {
        var game = new BiosphereExample(Double.parseDouble(args[0]), Double.parseDouble(args[1]));
        ServerLevel biosphere = game.biosphere();
        System.out.println(game.use() + "\n" + game.use() + "\n" + game.respawn(biosphere, Double.parseDouble(args[2])));
    }
}
