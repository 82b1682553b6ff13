/*
 * Registers an "overworld" command at permission level 0 that moves the player running it to the
 * level found under the Overworld key, at that level's spawn block. Unlike the Nether and End
 * commands, it does no safe-spot search, so the spawn height is used as is.
 */
package com.sydedex.directdimension.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class OverworldCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("overworld")
                .requires(source -> source.m_6761_(0))
                .executes(OverworldCommand::teleportToOverworld));
    }

    private static int teleportToOverworld(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // Only a server player source is handled; other sources skip straight to the return.
        if (source.m_81373_() instanceof ServerPlayer player) {
            // Teleport to the overworld
            ResourceKey<Level> overworldKey = Level.f_46428_;
            ServerLevel overworldDimension = player.m_20194_().m_129880_(overworldKey);
            if (overworldDimension != null) {
                // Teleport to the overworld spawn position
                double spawnX = overworldDimension.m_220360_().m_123341_();
                double spawnY = overworldDimension.m_220360_().m_123342_();
                double spawnZ = overworldDimension.m_220360_().m_123343_();
                // Adding 0.5 centers the player on the block, so spawn x 10 becomes 10.5, while y
                // stays at the block's base.
                player.m_8999_(overworldDimension, spawnX + 0.5, spawnY, spawnZ + 0.5, player.m_146908_(), player.m_146909_());
            }
        }
        return 1;
    }
}
