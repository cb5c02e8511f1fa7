// Stand-in for the game.
package net.minecraft.world.phys;

/**
 * Has no getType, unlike Minecraft's HitResult.
 */
public abstract class HitResult {
    private final Vec3 location;

    protected HitResult(Vec3 location) { this.location = location; }
    public Vec3 m_82450_() { return location; }
}
