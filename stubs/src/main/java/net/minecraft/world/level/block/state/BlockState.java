// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.*;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    /**
     * Adds a property the block lacks; the game throws instead.
     */
    public <T> BlockState with(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.AIR; }
    public boolean m_278721_() { return block.fluid != null; }
    public Material m_60767_() { return new Material(m_278721_()); }
    public boolean m_60722_(Fluid fluid) { return block.replaceable; }

    public FluidState m_60819_() {
        return block.fluid != null ? new FluidState(block.fluid, m_61143_(Block.LEVEL)) : FluidState.EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /**
     * Blocks hold one tag here; the game's can hold many.
     */
    public boolean m_204338_(String tag, Predicate<BlockState> predicate) {
        return tag.equals(block.tag) && predicate.test(this);
    }

    public record Property<T>(String name) {
        public String toString() { return name; }
    }
}
