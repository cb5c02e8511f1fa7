// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    public static ItemStack m_41813_(ItemStack held, Player player, ItemStack filled) {
        // Shrinks for every player; in the game a creative player keeps the held stack.
        held.m_41774_(1);
        if (held.m_41619_()) { return filled; }
        player.addItem(filled);
        return held;
    }
}
