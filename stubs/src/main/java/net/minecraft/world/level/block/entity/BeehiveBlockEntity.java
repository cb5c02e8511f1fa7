// Stand-in for the game.
package net.minecraft.world.level.block.entity;

public class BeehiveBlockEntity {
    public enum BeeReleaseStatus {
        BEE_RELEASED
    }
}
