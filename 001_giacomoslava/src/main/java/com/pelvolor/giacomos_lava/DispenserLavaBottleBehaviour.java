/*
 * Dispenser behaviour that fires the lava bottle item as a ThrownLavaBottle spawned at the
 * dispense position.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.Util;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DispenserLavaBottleBehaviour extends AbstractProjectileDispenseBehavior {

    protected Projectile m_6895_(Level level, Position position, ItemStack itemStack) {
        // Util applies the lambda to the new projectile and returns it, so the dispensed stack is
        // set on it before launch.
        return Util.m_137469_(new ThrownLavaBottle(level, position.m_7096_(), position.m_7098_(), position.m_7094_()), (throwableItemProjectile) -> {
            throwableItemProjectile.m_37446_(itemStack);
        });
    }
}
