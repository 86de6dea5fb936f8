// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Item {
    /**
     * Properties are ignored here; Minecraft's item takes its settings from them.
     */
    public Item(Properties properties) {}

    public abstract int m_8105_(ItemStack stack);

    public abstract UseAnim m_6164_(ItemStack stack);

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public abstract InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand);

    public abstract void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining);

    public abstract ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity);

    public static class Properties {}
}
