// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Also implements the core BlockSource interface, so one object answers both the record accessors
 * and the m_ getters; the game's record implements no such interface.
 */
public record BlockSource(ServerLevel f_301782_, BlockPos f_301784_, BlockState f_301783_, DispenserBlockEntity f_301785_)
        implements net.minecraft.core.BlockSource {
    public ServerLevel m_7727_() { return f_301782_; }
    public BlockPos m_7961_() { return f_301784_; }
    public BlockState m_6414_() { return f_301783_; }
    public DispenserBlockEntity m_8118_() { return f_301785_; }
}
