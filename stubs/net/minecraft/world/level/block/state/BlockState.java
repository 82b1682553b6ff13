// Stand-in for Minecraft's BlockState: air or a solid block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public enum BlockState {
    AIR, SOLID;

    /** isRedstoneConductor */
    public boolean m_60804_(Level level, BlockPos pos) {
        // Every solid block conducts here; Minecraft decides per block.
        return this == SOLID;
    }
}
