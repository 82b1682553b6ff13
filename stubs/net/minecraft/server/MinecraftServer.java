// Stand-in for Minecraft's MinecraftServer: the server's levels.
package net.minecraft.server;

import java.util.Arrays;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public record MinecraftServer(ServerLevel... levels) {

    /** getLevel: null when the server has no such dimension */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return Arrays.stream(levels).filter(level -> level.dimension() == dimension).findFirst().orElse(null);
    }
}
