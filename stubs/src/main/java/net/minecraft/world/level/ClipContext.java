// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    /**
     * Blocks count as full cubes here; the game clips against each block's shape.
     */
    public boolean stopsAt(BlockState state) {
        boolean solid = !state.m_60795_() && !state.m_278721_() && (block == Block.OUTLINE || !state.m_60734_().replaceable);
        return solid || fluid == Fluid.ANY && state.m_60819_().fluid() != null;
    }

    public enum Block {
        OUTLINE, COLLIDER
    }

    public enum Fluid {
        NONE, ANY
    }
}
