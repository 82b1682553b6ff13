package com.sydedex.directdimension.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class NetherCommand {

    private static final Random RAND = new Random();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("nether")
                .requires(source -> source.m_6761_(0))
                .executes(NetherCommand::teleportToNether));
    }

    private static int teleportToNether(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        if (source.m_81373_() instanceof ServerPlayer player) {
            // Sent before the level lookup, so it still shows when the Nether level is null or no
            // safe spot is found and nothing else happens.
            player.m_213846_(Component.m_237113_("Teleporting you... Wait"));


            ResourceKey<Level> netherKey = Level.f_46429_;
            ServerLevel netherDimension = player.m_20194_().m_129880_(netherKey);
            if (netherDimension != null) {
                BlockPos spawnPos = netherDimension.m_220360_();
                BlockPos safePos = findRandomSafePosition(netherDimension, spawnPos);
                
                if (safePos != null) {
                    player.m_8999_(netherDimension, safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
                    player.m_213846_(Component.m_237113_("Teleported you"));
                }
            }
        }
        return 1;
    }

    private static BlockPos findRandomSafePosition(ServerLevel level, BlockPos startPos) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        
        for (int i = 0; i < 100; i++) { // Try up to 100 times to find a safe position
            // Generate random x and z offsets within a reasonable range
            int dx = RAND.nextInt(1000) - 200;
            // nextInt(1000) - 200 gives -200 to 799, so both axes lean toward positive offsets.
            int dz = RAND.nextInt(1000) - 200;

            // Set the initial position with the calculated x and z
            mutablePos.m_122178_(startPos.m_123341_() + dx, startPos.m_123342_(), startPos.m_123343_() + dz);

            // Find a safe position by moving upwards
            while (!isSafePosition(level, mutablePos)) {
                mutablePos.m_122184_(0, 1, 0);
                // With m_151558_() at 128 or more, the 125 cap is the lower one, and the break
                // leaves y at 126.
                if (mutablePos.m_123342_() > level.m_151558_() - 2 || mutablePos.m_123342_() > 125) {
                    break; // Move to the next random position if we exceed the build height - 2 or 125
                }
            }

            // If we found a safe position, return it
            if (isSafePosition(level, mutablePos)) {
                return mutablePos.m_7949_();
            }
        }

        return null; // No safe position found
    }

    /**
     * The block below must pass m_60804_, and this block and the one above must pass m_46859_.
     */
    private static boolean isSafePosition(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_()) && level.m_46859_(pos) && level.m_46859_(pos.m_7494_());
    }
}
