package xyz.ixveza.biosphere;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.ixveza.biosphere.item.BiosphereOrbItem;
import xyz.ixveza.biosphere.mixin.PlayerListMixin;

class BiospheresTest {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = new ServerLevel(server, Level.f_46428_, null);
    private final ServerPlayer player = new ServerPlayer();
    private final BiospheresChunkGenerator spheres = new BiospheresChunkGenerator(new BiosphereConfig(16, 4, 6));
    private final Item orb = start();
    private final ItemStack stack = new ItemStack(orb);

    private Item start() {
        new Biospheres();
        put(overworld, 100);
        return ForgeRegistries.ITEMS.get(new ResourceLocation("ixveza", "biosphere_orb"));
    }

    private void put(ServerLevel level, double y) {
        player.m_264318_(level, 40.2, y, -7.7, null, 0, 0);
    }

    private ServerLevel biosphere() {
        return new ServerLevel(server, BiosphereOrbItem.BIOSPHERE_DIMENSION_KEY, spheres);
    }

    private String where() {
        return player.level.m_46472_().location().path() + " " + player.x + " " + player.y + " " + player.z;
    }

    @Test
    void startRegistersTheOrbWithItsTooltip() {
        List<Component> lines = new ArrayList<>();
        orb.m_7373_(stack, null, lines, null);
        assertInstanceOf(BiosphereOrbItem.class, orb);
        assertEquals(List.of(new Component("Allows you to teleport to the biosphere world and back", ChatFormatting.GRAY)), lines);
    }

    @Test
    void useNeedsBackroomsMode() {
        player.handStack = stack;
        var result = orb.m_7203_(overworld, player, InteractionHand.MAIN_HAND);
        assertEquals(Arrays.asList(false, stack, null, null),
                Arrays.asList(result.consumed(), result.object(), player.useStack, overworld.lastSound));
        assertEquals(new Component("This item can only be used when Backrooms mode is active!", ChatFormatting.RED),
                player.actionBarMessage);
        biosphere();
        result = orb.m_7203_(overworld, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(true, stack, stack, SoundEvents.f_12288_, 80, UseAnim.BOW), List.of(result.consumed(),
                result.object(), player.useStack, overworld.lastSound, orb.m_8105_(stack), orb.m_6164_(stack)));
    }

    @Test
    void finishLandsOnTheNearestSphereAndEndsTheNausea() {
        biosphere();
        orb.m_5929_(overworld, player, stack, 79);
        assertEquals(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false, false),
                player.activeEffects.get(MobEffects.f_19604_));
        assertSame(stack, orb.m_5922_(stack, overworld, player));
        assertEquals("biosphere 64.5 65.0 0.5", where());
        assertTrue(player.activeEffects.isEmpty());
    }

    @Test
    void finishInTheBiosphereGoesDownToTheGround() {
        var biosphere = biosphere();
        put(biosphere, 100);
        orb.m_5922_(stack, biosphere, player);
        assertEquals("overworld 40.5 1.0 -7.5", where());
    }

    @Test
    void respawnMoreThanTwentyAboveASphereIsSetOnIt() throws Exception {
        put(biosphere(), 85.5);
        var onRespawn = PlayerListMixin.class.getDeclaredMethod("biospheres$onRespawn",
                ServerPlayer.class, boolean.class, CallbackInfoReturnable.class);
        onRespawn.setAccessible(true);
        onRespawn.invoke(new PlayerListMixin() {}, player, false, new CallbackInfoReturnable<>("respawn", false, player));
        assertEquals("biosphere 64.5 66.5 0.5", where());
    }

    @Test
    void nearestSphereCentreRoundsAlikeEitherSideOfACellEdge() {
        assertEquals(new BlockPos(0, 64, 0), spheres.getNearestCenterSphere(new BlockPos(31, 5, -32)));
        assertEquals(new BlockPos(64, 64, -64), spheres.getNearestCenterSphere(new BlockPos(32, 5, -33)));
        assertEquals(65, spheres.getSurfaceHeight(64, 0, 64));
    }
}
