// Stand-in for the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * A record naming its kind by string; the game's DamageSource holds a registered damage type.
 */
public record DamageSource(String type, Entity direct, Entity owner) {
    public static DamageSource m_19361_(Entity projectile, Entity owner) {
        return new DamageSource("thrown", projectile, owner);
    }

    public static class Sources {
        public DamageSource m_269390_(Entity projectile, Entity owner) { return m_19361_(projectile, owner); }
    }
}
