/*
 * Supplies the projectile a dispenser fires for this item: a new ThrownLavaBottle at the dispense
 * position, given the dispensed stack.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.Util;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DispenserLavaBottleBehaviour
    extends AbstractProjectileDispenseBehavior {

    @Override
    protected Projectile m_6895_(final Level $_level, final Position $_position, final ItemStack $_itemStack)
    {
        // The lambda runs before Util.m_137469_ returns the bottle, so the bottle is returned
        // already holding the stack.
        return Util.m_137469_(new ThrownLavaBottle($_level, $_position.m_7096_(), $_position.m_7098_(), $_position.m_7094_()), ($_thrownLavaBottle) -> {
		$_thrownLavaBottle.m_37446_($_itemStack);
	    });
    }
}
