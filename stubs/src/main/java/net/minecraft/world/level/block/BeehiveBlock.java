// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BeehiveBlock extends Block {
    public static final BlockState.Property<Integer> f_49564_ = new BlockState.Property<>("honey_level");

    BeehiveBlock() {
        super("beehive", false, null);
        tag = BlockTags.f_13072_;
    }

    public BlockState defaultState() { return new BlockState(this, Map.of(f_49564_, 0)); }

    /**
     * Only resets the honey to 0; the game's version also releases the hive's bees.
     */
    public void m_49594_(Level level, BlockState state, BlockPos pos, Player player, BeehiveBlockEntity.BeeReleaseStatus status) {
        level.m_7731_(pos, state.with(f_49564_, 0), 3);
    }
}
