// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    /**
     * Every entity's random is seeded 0, so spreads repeat from run to run, unlike the game's
     * unseeded entity random.
     */
    public final RandomSource f_19796_ = new RandomSource();
    public double x, y, z;
    public float pitch, yaw, width = 0.6F, height = 1.8F;
    public Vec3 velocity = new Vec3(0, 0, 0);
    public boolean removed;
    public DamageSource hurtBy;
    public float hurtAmount;

    public Entity(Level level) { f_19853_ = level; }
    public Level m_9236_() { return f_19853_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146909_() { return pitch; }
    public float m_146908_() { return yaw; }
    /**
     * Eye at 0.9 of height for all entities: 1.62 at the default 1.8, matching the game's player,
     * though the game's default for other entities is 0.85.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + height * 0.9, z); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos(position()); }

    public void setPos(Vec3 v) {
        x = v.f_82479_;
        y = v.f_82480_;
        z = v.f_82481_;
    }

    public void m_146870_() { removed = true; }

    /**
     * Only records source and amount and always returns true; no health is lost, while the game's
     * hurt can refuse a hit.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        hurtBy = source;
        hurtAmount = amount;
        return true;
    }

    public void m_7822_(byte id) { }
    public DamageSource.Sources m_269291_() { return new DamageSource.Sources(); }

    /**
     * No game counterpart: clips segment a to b against this entity's box, width wide around x and
     * z and height up from y, returning where along it the segment enters (0 to 1) or -1. Box at
     * the origin, a (-1, 1, 0), b (1, 1, 0): x gives 0.35 to 0.65, so 0.35.
     */
    public double hitTime(Vec3 a, Vec3 b) {
        double[] from = {a.f_82479_, a.f_82480_, a.f_82481_}, to = {b.f_82479_, b.f_82480_, b.f_82481_};
        double[] low = {x - width / 2, y, z - width / 2}, high = {x + width / 2, y + height, z + width / 2};
        double enter = 0, leave = 1;
        for (int i = 0; i < 3; i++) {
            double d = to[i] - from[i];
            if (d == 0) {
                if (from[i] < low[i] || from[i] > high[i]) { return -1; }
            } else {
                double t1 = (low[i] - from[i]) / d, t2 = (high[i] - from[i]) / d;
                enter = Math.max(enter, Math.min(t1, t2));
                leave = Math.min(leave, Math.max(t1, t2));
            }
        }
        return enter <= leave ? enter : -1;
    }

    public static class RandomSource extends java.util.Random {
        RandomSource() { super(0); }
        public float m_188501_() { return nextFloat(); }
    }
}
