// Stand-in for the game.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Sound names as plain strings; the game's constants are SoundEvent objects.
     */
    public static final String f_11770_ = "item.bottle.fill", f_11783_ = "item.bucket.fill_lava";
    public static final String f_11780_ = "item.bucket.empty_lava", f_12436_ = "entity.splash_potion.break";
}
