// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    public Entity owner;

    protected Projectile(EntityType<?> type, Level level) {
        super(level);
        width = type.builder.width;
        height = type.builder.height;
    }

    public Entity m_37282_() { return owner; }
    public Entity m_19749_() { return owner; }

    /**
     * Only sets velocity; the game's shoot also turns the projectile's yaw and pitch toward its
     * flight.
     */
    public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
        Vec3 spread = new Vec3(f_19796_.nextGaussian(), f_19796_.nextGaussian(), f_19796_.nextGaussian()).scale(0.0075 * inaccuracy);
        velocity = new Vec3(x, y, z).normalize().add(spread).scale(speed);
    }

    /**
     * Only entity hits reach m_5790_; the game also sends block hits to onHitBlock, here reached
     * only by overriding this method.
     */
    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit) { m_5790_(entityHit); }
    }

    protected void m_5790_(EntityHitResult hit) { }

    public void tick() {
        Vec3 from = position();
        BlockHitResult blockHit = f_19853_.m_45547_(new ClipContext(from, from.add(velocity), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        HitResult hit = blockHit.miss ? null : blockHit;
        // Larger than any fraction hitTime returns, so the nearest entity along the segment wins.
        double nearest = 2;
        for (Entity entity : f_19853_.entities) {
            // The segment stops at the block hit point, so entities behind a block are missed; the
            // owner is always skipped, while the game lets a projectile hit its owner once clear
            // of it.
            double t = entity instanceof LivingEntity && entity != owner ? entity.hitTime(from, blockHit.m_82450_()) : -1;
            if (t >= 0 && t < nearest) {
                nearest = t;
                hit = new EntityHitResult(entity);
            }
        }
        if (hit == null) {
            setPos(blockHit.m_82450_());
            velocity = velocity.scale(0.99).m_82520_(0, -0.03, 0);
        } else {
            setPos(hit.m_82450_());
            m_6532_(hit);
        }
    }
}
