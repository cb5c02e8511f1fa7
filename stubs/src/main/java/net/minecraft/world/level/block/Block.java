// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class Block {
    public static final BlockState.Property<Integer> LEVEL = new BlockState.Property<>("level");
    public final String name;
    // Whether a fluid may take its place; the fluid of a liquid block (LEVEL 0 is its source).
    public final boolean replaceable;
    public final Fluid fluid;
    public String tag;

    public Block(String name, boolean replaceable, Fluid fluid) {
        this.name = name;
        this.replaceable = replaceable;
        this.fluid = fluid;
    }

    public BlockState defaultState() { return new BlockState(this, fluid == null ? Map.of() : Map.of(LEVEL, 0)); }
    public String toString() { return name; }
}
