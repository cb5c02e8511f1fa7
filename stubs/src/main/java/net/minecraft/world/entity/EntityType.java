// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public final Builder<T> builder;
    public final String id;

    /**
     * Keeps the builder itself, so size and ranges are read through it and follow later builder
     * calls; the game's build copies them into the type.
     */
    EntityType(Builder<T> builder, String id) {
        this.builder = builder;
        this.id = id;
    }

    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        /**
         * Stored only; this type has no create method using it, unlike the game's.
         */
        public final EntityFactory<T> factory;
        public final MobCategory category;
        public float width = 0.6F, height = 1.8F;
        public int trackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            trackingRange = range;
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            updateInterval = interval;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(this, id); }
    }
}
