// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
    protected MinecraftServer server;
    protected ResourceKey<Level> key;
    public int groundHeight;
    public SoundEvents lastSound;

    public boolean m_5776_() { return false; }

    public MinecraftServer m_7654_() { return server; }

    public ResourceKey<Level> m_46472_() { return key; }

    public int m_141937_() { return -64; }

    /**
     * Only Y against groundHeight decides here; Minecraft checks the stored block.
     */
    public boolean m_46859_(BlockPos pos) { return pos.m_123342_() > groundHeight; }

    public void m_5594_(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) { lastSound = sound; }
}
