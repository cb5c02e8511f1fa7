/*
 * Turns using the held stack into a throw: only where f_46443_ is false, the side passed below as
 * clientSide, is a ThrownLavaBottle built for the player, given the stack, aimed from the player's
 * pitch and yaw and added to the level, while the shrink after it runs on both sides.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LavaBottleItem extends Item {
    public LavaBottleItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Throws the bottle, carrying the used stack, from the player's rotation. The stack shrinks by
     * one unless the player is in creative.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemStack = player.m_21120_(usedHand);
        if (!level.f_46443_) {
            ThrownLavaBottle thrownLavaBottle = new ThrownLavaBottle(level, player);
            thrownLavaBottle.m_37446_(itemStack);
            // Roll -20 lifts the throw 20 degrees above the look, at speed 0.5.
            thrownLavaBottle.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 1.0F);
            level.m_7967_(thrownLavaBottle);
        }
        if (!player.m_150110_().f_35937_)
            itemStack.m_41774_(1);
        return InteractionResultHolder.m_19092_(itemStack, level.f_46443_);
    }
}
