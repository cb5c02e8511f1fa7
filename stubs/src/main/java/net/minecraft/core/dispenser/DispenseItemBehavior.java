// Stand-in for the game.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack m_6115_(net.minecraft.core.BlockSource source, ItemStack stack);
}
