// Stand-in: not the game's code.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;

public class Fluid {
    final String tag;
    private final int defaultLevel;
    final Supplier<Block> block;

    public Fluid(String tag, int defaultLevel, Supplier<Block> block) {
        this.tag = tag;
        this.defaultLevel = defaultLevel;
        this.block = block;
    }

    public FluidState m_76145_() { return new FluidState(this, defaultLevel); }
    public FluidState m_76068_(boolean falling) { return new FluidState(this, 0); }
}
