// Stand-in for the game.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, String potion) {
        // Stores the name on a plain field, whereas Minecraft writes the potion into the stack's
        // NBT tag.
        stack.potion = potion;
        return stack;
    }
}
