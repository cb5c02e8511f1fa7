// Stand-in: not the game's code.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class Block {
    public static final BlockState.Property<Integer> LEVEL = new BlockState.Property<>("level");
    public final String name;
    // Whether a fluid may take its place: air, plants and liquids.
    public final boolean replaceable;
    // The fluid of a liquid block, whose LEVEL 0 is the source; null for the others.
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
