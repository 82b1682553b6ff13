// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public interface Level {

    // The Overworld, the Nether and the End
    ResourceKey<Level> f_46428_ = new ResourceKey<>("overworld");
    ResourceKey<Level> f_46429_ = new ResourceKey<>("the_nether");
    ResourceKey<Level> f_46430_ = new ResourceKey<>("the_end");
}
