// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {

    private final MinecraftServer server;
    public final List<String> messages = new ArrayList<>();
    public ServerLevel level;
    public double x, y, z;
    private float yRot, xRot;

    public ServerPlayer(MinecraftServer server) {
        this.server = server;
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return server;
    }

    /** teleportTo */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Only sets fields; Minecraft's teleportTo also changes levels and notifies the client.
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getYRot, getXRot */
    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        messages.add(message.text());
    }
}
