// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public final int maxStackSize;
    public final CreativeModeTab tab;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        tab = properties.tab;
    }

    /**
     * Always passes with the held stack; the game's default first lets an edible item start being
     * eaten.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    /**
     * Prints whatever ForgeRegistries.ITEMS.getKey gives; the game prints only the registry key's
     * path.
     */
    public String toString() { return ForgeRegistries.ITEMS.getKey(this); }

    public static class Properties {
        private int maxStackSize = 64;
        private CreativeModeTab tab;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
