// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(new Vec3(x, y, z));
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.x, shooter.m_146892_().f_82480_ - 0.1, shooter.z, level);
        owner = shooter;
    }

    protected abstract Item m_7881_();

    public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }

    public void m_37446_(ItemStack stack) {
        // Always keeps a one-count copy; the game stores the stack only when it is not the default
        // item or has tag data.
        item = stack.m_41777_();
        item.count = 1;
    }

    /**
     * The shooter is unused here; the game also adds the shooter's motion. Pitch 30, yaw 90, roll
     * -20 give direction (-0.87, -0.17, 0): west and slightly down.
     */
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float speed, float inaccuracy) {
        float r = (float) Math.PI / 180;
        m_6686_(-Mth.m_14031_(yaw * r) * Mth.m_14089_(pitch * r), -Mth.m_14031_((pitch + roll) * r), Mth.m_14089_(yaw * r) * Mth.m_14089_(pitch * r), speed, inaccuracy);
    }
}
