/*
 * Hooks the return of PlayerList.respawn. When the respawned player's level uses
 * BiospheresChunkGenerator and the player is more than 20 above the nearest sphere's surface, it
 * moves the player down onto that sphere.
 */
package xyz.ixveza.biosphere.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.ixveza.biosphere.BiospheresChunkGenerator;

@Mixin(PlayerList.class)
public abstract class PlayerListMixin {

    @Inject(method = "respawn", at = @At("RETURN"))
    private void biospheres$onRespawn(ServerPlayer player, boolean keepEverything, CallbackInfoReturnable<ServerPlayer> cir) {
        ServerPlayer newPlayer = cir.getReturnValue();
        // Works on the returned player rather than the player argument. A null return, or a level
        // that is not a ServerLevel, skips everything.
        if (newPlayer != null && newPlayer.m_9236_() instanceof ServerLevel sLevel) {
            if (sLevel.m_7726_().m_8481_() instanceof BiospheresChunkGenerator bg) {
                BlockPos center = bg.getNearestCenterSphere(newPlayer.m_20183_());
                int targetY = bg.getSurfaceHeight(center.m_123341_(), center.m_123343_(), center.m_123342_());
                
                // Move the player onto the nearest sphere's surface if they respawned far above it
                if (newPlayer.m_20186_() > targetY + 20) {
                    // Example: with a surface height of 80, a player at Y 101 is moved to the
                    // centre's X+0.5, Y 81.5, Z+0.5, while a player at Y 100 stays put.
                    newPlayer.m_6021_(center.m_123341_() + 0.5, targetY + 1.5, center.m_123343_() + 0.5);
                }
            }
        }
    }
}
