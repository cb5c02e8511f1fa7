// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76195_ = new Fluid(FluidTags.f_13132_, 0, () -> Blocks.LAVA);
    public static final Fluid WATER = new Fluid(FluidTags.f_13131_, 0, () -> Blocks.WATER);
}
