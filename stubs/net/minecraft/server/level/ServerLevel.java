// Stand-in for Minecraft's ServerLevel: m_220360_ = getSharedSpawnPos, m_151558_ = getMaxBuildHeight;
// a block is solid where the terrain says so, else air.
package net.minecraft.server.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record ServerLevel(ResourceKey<Level> dimension, BlockPos m_220360_, int m_151558_, Predicate<BlockPos> solid) implements Level {

    /** isEmptyBlock */
    public boolean m_46859_(BlockPos pos) {
        return !solid.test(pos);
    }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return solid.test(pos) ? BlockState.SOLID : BlockState.AIR;
    }
}
