/*
 * Checks the orb end to end through BiosphereExample, with the player starting at (40.2, 100,
 * -40.7). It covers the tooltip, the refusal while no biosphere level exists and the start of a
 * use once one does, the trip to the nearest sphere and back, and where a respawn lands.
 */
package xyz.ixveza.biosphere;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.UseAnim;
import org.junit.jupiter.api.Test;

class BiospheresTest extends BiosphereExample {
    BiospheresTest() {
        // X 40.2 and Z -40.7 floor to blocks 40 and -41, which the expected positions below place
        // under the sphere centred at X 64, Z -64.
        super(40.2, -40.7);
    }

    @Test
    void startRegistersTheOrbWithItsTooltip() {
        var lines = new ArrayList<Component>();
        orb.m_7373_(stack, null, lines, null);
        assertEquals(List.of(new Component("Allows you to teleport to the biosphere world and back", ChatFormatting.GRAY)), lines);
    }

    @Test
    void useIsRefusedUntilTheBiosphereExists() {
        assertEquals("This item can only be used when Backrooms mode is active!", use());
        // A refused use starts nothing and plays no sound, and its message is red.
        assertEquals(Arrays.asList(ChatFormatting.RED, null, null),
                Arrays.asList(player.actionBarMessage.style(), player.useStack, overworld.lastSound));
        // Only the level's presence is needed, so the return value is dropped.
        biosphere();
        var result = orb.m_7203_(overworld, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(true, stack, stack, SoundEvents.f_12288_, 80, UseAnim.BOW), List.of(result.consumed(),
                result.object(), player.useStack, overworld.lastSound, orb.m_8105_(stack), orb.m_6164_(stack)));
    }

    @Test
    void useUnderNauseaGoesToTheNearestSphereAndBackDown() {
        biosphere();
        // A single tick at 79 remaining gives 60 ticks of nausea at amplifier 0, with ambient,
        // visible and showIcon all false.
        orb.m_5929_(overworld, player, stack, 79);
        assertEquals(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false, false),
                player.activeEffects.get(MobEffects.f_19604_));
        // The landing X and Z are the centre plus 0.5 each; Y 65 is one above the centre at 64.
        assertEquals("biosphere 64.5 65.0 -63.5", use());
        assertTrue(player.activeEffects.isEmpty());
        // The way back keeps X and Z and lands at 63, one above the overworld ground at 62.
        assertEquals("overworld 64.5 63.0 -63.5", use());
    }

    @Test
    void respawnMoreThanTwentyAboveASphereIsSetOnIt() throws Exception {
        var biosphere = biosphere();
        // List.of evaluates in order, so player.x is read after the first respawn has moved it to
        // the centre. Y 85.5 becomes 66.5, but 85 is left alone, so the cut-off lies between them.
        // An overworld respawn at 100 stays at 100.
        assertEquals(List.of(66.5, 64.5, 85.0, 100.0),
                List.of(respawn(biosphere, 85.5), player.x, respawn(biosphere, 85), respawn(overworld, 100)));
    }
}
