/*
 * Handles using the bottle in hand: where f_46443_ is false a ThrownLavaBottle built with the
 * player takes the stack, is launched along the player's view and spawned, and then on both sides
 * the stack shrinks and a result sided by that same flag is returned.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LavaBottleItem
    extends Item {

    public LavaBottleItem(final Item.Properties $_properties)
    {
        super($_properties);
    }

    /**
     * Throws the bottle, carrying the used stack, from the player's rotation. The stack shrinks by
     * one unless the player is in creative.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(final Level $_level, final Player $_player, final InteractionHand $_hand) {
        final ItemStack $_itemStack = $_player.m_21120_($_hand);
	if (!$_level.f_46443_) {
	    final ThrownLavaBottle $_thrownLavaBottle = new ThrownLavaBottle($_level, $_player);
	    $_thrownLavaBottle.m_37446_($_itemStack);
	    // At pitch 30 the vertical part uses 30 - 20 = 10 degrees, -sin 10° ≈ -0.17, before
	    // scaling to speed 0.5.
	    $_thrownLavaBottle.m_37251_($_player, $_player.m_146909_(), $_player.m_146908_(), -20.0F, 0.5F, 1.0F);
	    $_level.m_7967_($_thrownLavaBottle);
	}
	if (!$_player.m_150110_().f_35937_) {
	    $_itemStack.m_41774_(1);
	}
	return InteractionResultHolder.m_19092_($_itemStack, $_level.f_46443_);
    }
}
