package com.sydedex.directdimension.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Registers /ender, which sends the running player to a random spot within about 50 blocks of the
 * End's m_220360_ position.
 */
public class EnderCommand {

    private static final Random RAND = new Random();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("ender")
                .requires(source -> source.m_6761_(0))
                .executes(EnderCommand::teleportToEnd));
    }

    private static int teleportToEnd(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        if (source.m_81373_() instanceof ServerPlayer player) {
            ResourceKey<Level> endKey = Level.f_46430_;
            ServerLevel endDimension = player.m_20194_().m_129880_(endKey);
            if (endDimension != null) {
                BlockPos spawnPos = endDimension.m_220360_();
                BlockPos safePos = findRandomSafePosition(endDimension, spawnPos);
                if (safePos != null) {
                    player.m_8999_(endDimension, safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
                }
            }
        }
        // Returns 1 on every path, even for a source that is not a player, a null End level or no
        // safe spot, where nothing happens.
        return 1;
    }

    private static BlockPos findRandomSafePosition(ServerLevel level, BlockPos startPos) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        
        // Up to 100 columns, each scanned from y 256 down to y 1, so at most 25,600 checks before
        // giving up.
        for (int i = 0; i < 100; i++) {
            // Generate random x and z offsets
            int dx = RAND.nextInt(100) - 50;
            // nextInt(100) - 50 gives offsets from -50 to 49.
            int dz = RAND.nextInt(100) - 50;

            mutablePos.m_122178_(startPos.m_123341_() + dx, 256, startPos.m_123343_() + dz);

            // Move downwards to find a safe height
            while (mutablePos.m_123342_() > 0) {
                // Takes the first height, scanning down, where m_46859_ is false below and true at
                // this block and the one above.
                if (!level.m_46859_(mutablePos.m_7495_()) && level.m_46859_(mutablePos) && level.m_46859_(mutablePos.m_7494_())) {
                    return mutablePos.m_7949_();
                }
                mutablePos.m_122184_(0, -1, 0);
            }
        }

        return null; // No safe position found
    }

}
