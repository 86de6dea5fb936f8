// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * The server is itself an open level map here, unlike Minecraft's, which keeps its levels private.
 */
public class MinecraftServer extends HashMap<ResourceKey<Level>, ServerLevel> {
    public ServerLevel m_129880_(ResourceKey<Level> key) { return get(key); }
}
