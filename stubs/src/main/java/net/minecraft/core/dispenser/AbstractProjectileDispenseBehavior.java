// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    /**
     * Plays the inherited dispense sound, as this class overrides no playSound; the game's
     * projectile behaviour plays a launch sound.
     */
    protected ItemStack m_7498_(net.minecraft.core.BlockSource source, ItemStack stack) {
        Direction facing = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
        Projectile projectile = m_6895_(source.m_7727_(), DispenserBlock.dispensePosition(source), stack);
        // Power 1.1 and inaccuracy 6 are fixed here; the game reads them from overridable getPower
        // and getUncertainty with these defaults. Facing NORTH aims along (0, 0.1, -1).
        projectile.m_6686_(facing.x, facing.y + 0.1F, facing.z, 1.1F, 6.0F);
        source.m_7727_().m_7967_(projectile);
        stack.m_41774_(1);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);
}
