/*
 * Defines an item that moves a ServerPlayer between the biosphere dimension and Level.f_46428_,
 * always to whichever of the two the player is not in. m_7203_ checks
 * Biospheres.getBackroomsModeStatus and plays a sound. m_5929_ keeps applying the f_19604_ effect
 * while it runs. m_5922_ picks a landing spot, moves the player there and removes that effect. In
 * the biosphere, the landing spot comes from BiospheresChunkGenerator's nearest sphere centre and
 * its surface height.
 */
package xyz.ixveza.biosphere.item;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.phys.Vec3;

import xyz.ixveza.biosphere.Biospheres;
import xyz.ixveza.biosphere.BiospheresChunkGenerator;

public class BiosphereOrbItem extends Item {

    /**
     * Built from Registries.f_256858_ and the mod id with path biosphere. m_5922_ compares level
     * keys against it with == to decide which way to travel.
     */
    public static final ResourceKey<Level> BIOSPHERE_DIMENSION_KEY = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation(Biospheres.MOD_ID, "biosphere")
    );

    public BiosphereOrbItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 80;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);
        // Added after the super call, so any lines the superclass adds come first.
        tooltipComponents.add(Component.m_237113_("Allows you to teleport to the biosphere world and back")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        
        // The mode check runs only when m_5776_ is false; otherwise execution goes straight on to
        // m_6672_.
        if (!level.m_5776_()) {
            int status = Biospheres.getBackroomsModeStatus(level.m_7654_());
            // Any nonzero status rejects the use. A ServerPlayer gets the red message, and
            // m_19100_ is returned before m_6672_ or the sound is reached.
            if (status != 0) {
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_240418_(Component.m_237113_("This item can only be used when Backrooms mode is active!")
                            .m_130940_(ChatFormatting.RED), true);
                }
                return InteractionResultHolder.m_19100_(itemStack);
            }
        }

        player.m_6672_(hand);
        
        if (!level.m_5776_()) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12288_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        return InteractionResultHolder.m_19096_(itemStack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (!level.m_5776_() && livingEntity instanceof ServerPlayer player) {
            // Each call adds a new 60-duration instance at amplifier 0 with all three boolean
            // flags false. m_5922_ removes the effect once the player has been moved.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false, false));
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (!level.m_5776_() && livingEntity instanceof ServerPlayer player) {
            ServerLevel sLevel = (ServerLevel) level;
            // From the biosphere dimension the target is Level.f_46428_; from any other dimension
            // it is the biosphere.
            ServerLevel targetWorld = sLevel.m_7654_().m_129880_(
                    sLevel.m_46472_() == BIOSPHERE_DIMENSION_KEY ? Level.f_46428_ : BIOSPHERE_DIMENSION_KEY
            );

            // If the lookup gives null, nothing moves and the stack is returned unchanged.
            if (targetWorld != null) {
                BlockPos pos = player.m_20183_();
                // Starting from the player's own block means the trip out of the biosphere keeps
                // X, Y and Z until the descent loop runs.
                BlockPos targetPos = pos;

                if (targetWorld.m_46472_() == BIOSPHERE_DIMENSION_KEY) {
                    ChunkGenerator generator = targetWorld.m_7726_().m_8481_();
                    if (generator instanceof BiospheresChunkGenerator bg) {
                        // The probe uses the player's X and Z at 64 above targetWorld.m_141937_().
                        // For example, with m_141937_() at -64 the probe is at Y 0. The player
                        // then lands on the surface height above the returned centre's X and Z.
                        BlockPos centerPos = bg.getNearestCenterSphere(
                                new BlockPos(pos.m_123341_(), targetWorld.m_141937_() + 64, pos.m_123343_())
                        );
                        int targetY = bg.getSurfaceHeight(centerPos.m_123341_(), centerPos.m_123343_(), centerPos.m_123342_());
                        targetPos = new BlockPos(centerPos.m_123341_(), targetY, centerPos.m_123343_());
                    } else {
                        // Without a BiospheresChunkGenerator, the player keeps X and Z and lands
                        // 64 above m_141937_(), with no surface search.
                        int targetY = targetWorld.m_141937_() + 64;
                        targetPos = new BlockPos(pos.m_123341_(), targetY, pos.m_123343_());
                    }
                } else {
                    // Descend through air until ground is below or the lower limit is reached
                    while (targetPos.m_123342_() > targetWorld.m_141937_() + 5 && targetWorld.m_46859_(targetPos.m_7495_())) {
                        // With m_141937_() at -64, a descent from above stops at Y -59 at the
                        // lowest. Even a column of air all the way down ends five blocks above
                        // that limit.
                        targetPos = targetPos.m_7495_();
                    }
                }

                // Adding 0.5 to X and Z puts the player in the middle of the block rather than at
                // its corner.
                Vec3 dest = new Vec3(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5);
                // Passes an empty set and the player's current m_146908_ and m_146909_ values
                // along unchanged.
                player.m_264318_(
                        targetWorld,
                        dest.m_7096_(),
                        dest.m_7098_(),
                        dest.m_7094_(),
                        Collections.emptySet(),
                        player.m_146908_(),
                        player.m_146909_()
                );

                player.m_21195_(MobEffects.f_19604_);
            }
        }
        // The same stack is returned in every case; nothing here lowers its count.
        return stack;
    }
}
