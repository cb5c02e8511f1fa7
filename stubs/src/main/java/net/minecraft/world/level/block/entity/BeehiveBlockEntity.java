// Stand-in: not the game's code.
package net.minecraft.world.level.block.entity;

public class BeehiveBlockEntity {
    public enum BeeReleaseStatus {
        BEE_RELEASED
    }
}
