// Stand-in for the game.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource {
    ServerLevel m_7727_();

    BlockPos m_7961_();

    BlockState m_6414_();

    /**
     * Returns DispenserBlockEntity; the game's getter is generic over any block entity type.
     */
    DispenserBlockEntity m_8118_();
}
