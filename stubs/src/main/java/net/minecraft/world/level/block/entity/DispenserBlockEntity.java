// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class DispenserBlockEntity {
    public final ItemStack[] slots = new ItemStack[9];

    public DispenserBlockEntity() { Arrays.fill(slots, ItemStack.EMPTY); }

    public int m_59237_(ItemStack stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].m_41619_()) {
                // Writes the array directly, whereas Minecraft calls setItem, which also marks it
                // changed.
                slots[i] = stack;
                return i;
            }
        }
        return -1;
    }
}
