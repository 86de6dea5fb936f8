// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public Level level;
    public double x, y, z;
    public ItemStack handStack, useStack;
    /**
     * Effects never expire here, since nothing counts their duration down as Minecraft does.
     */
    public final Map<MobEffects, MobEffectInstance> activeEffects = new EnumMap<>(MobEffects.class);

    public Level m_9236_() { return level; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double m_20186_() { return y; }

    public float m_146908_() { return 0; }

    public float m_146909_() { return 0; }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ItemStack m_21120_(InteractionHand hand) { return handStack; }

    public void m_6672_(InteractionHand hand) { useStack = m_21120_(hand); }

    public void m_7292_(MobEffectInstance effect) { activeEffects.put(effect.effect(), effect); }

    public void m_21195_(MobEffects effect) { activeEffects.remove(effect); }
}
