// Stand-in for the game.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;

public record Fluid(String tag, int defaultLevel, Supplier<Block> block) {
    public FluidState m_76145_() { return new FluidState(this, defaultLevel); }
    /**
     * Ignores falling, which Minecraft sets on the returned state.
     */
    public FluidState m_76068_(boolean falling) { return new FluidState(this, 0); }
}
