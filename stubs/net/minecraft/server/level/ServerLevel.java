// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {
    private final ChunkGenerator generator;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> key, ChunkGenerator generator) {
        this.server = server;
        this.key = key;
        this.generator = generator;
        // Building a level adds it to the server here; in Minecraft the server records the levels
        // it creates.
        server.put(key, this);
    }

    public ServerLevel m_7726_() { return this; }

    public ChunkGenerator m_8481_() { return generator; }
}
