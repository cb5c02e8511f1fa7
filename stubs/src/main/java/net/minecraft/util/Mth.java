// Stand-in for the game.
package net.minecraft.util;

public class Mth {
    /**
     * Exact cosine; the game's version reads a lookup table.
     */
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
}
