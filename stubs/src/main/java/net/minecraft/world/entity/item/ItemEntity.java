// Stand-in for the game.
package net.minecraft.world.entity.item;

import net.minecraft.core.Position;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final ItemStack stack;

    /**
     * Placed exactly at the point with zero motion; the game's constructor also gives a small
     * random drift and facing.
     */
    public ItemEntity(Level level, Position at, ItemStack stack) {
        super(level);
        x = at.m_7096_();
        y = at.m_7098_();
        z = at.m_7094_();
        this.stack = stack;
    }
}
