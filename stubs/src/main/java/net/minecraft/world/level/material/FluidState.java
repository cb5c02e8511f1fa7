// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid fluid, int level) {
    public static final FluidState EMPTY = new FluidState(null, 0);

    /**
     * Compares one tag string per fluid, whereas Minecraft checks tag membership.
     */
    public boolean m_205070_(String tag) { return fluid != null && fluid.tag().equals(tag); }
    public boolean m_76170_() { return fluid != null && level == 0; }
    public BlockState m_76188_() { return fluid.block().get().defaultState().with(Block.LEVEL, level); }
}
