// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public Component actionBarMessage;

    public void m_240418_(Component message, boolean actionBar) {
        // Messages with actionBar false are dropped here; Minecraft shows them in chat.
        if (actionBar) actionBarMessage = message;
    }

    public void m_264318_(ServerLevel level, double x, double y, double z, java.util.Set<?> relative, float yRot, float xRot) {
        this.level = level;
        m_6021_(x, y, z);
    }
}
