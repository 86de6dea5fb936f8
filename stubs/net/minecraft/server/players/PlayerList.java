// Stand-in for Minecraft.
package net.minecraft.server.players;

public class PlayerList {}
