// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * All stack to 64 here, while the game's honey bottle stacks to 16 and potion to 1.
     */
    public static final Item f_42590_ = register("glass_bottle"), f_42787_ = register("honey_bottle"), f_42589_ = register("potion");

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register("minecraft:" + name, new Item(new Item.Properties()));
    }
}
