// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    public ItemStack m_6115_(net.minecraft.core.BlockSource source, ItemStack stack) {
        // The cast needs the record BlockSource; through the next method the call ends at the
        // interface overload, the one AbstractProjectileDispenseBehavior overrides.
        ItemStack result = m_7498_((BlockSource) source, stack);
        // No dispense animation follows the sound, unlike the game.
        playSound(source);
        return result;
    }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        return m_7498_((net.minecraft.core.BlockSource) source, stack);
    }

    protected ItemStack m_7498_(net.minecraft.core.BlockSource source, ItemStack stack) {
        // The item drops with no motion; the game's spawnItem throws it along the facing with
        // random spread.
        source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(), DispenserBlock.dispensePosition(source), stack.split(1)));
        return stack;
    }

    protected void playSound(net.minecraft.core.BlockSource source) { source.m_7727_().sounds.add("dispenser.dispense"); }
}
