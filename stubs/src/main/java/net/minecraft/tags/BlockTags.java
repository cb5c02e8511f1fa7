// Stand-in for the game.
package net.minecraft.tags;

public class BlockTags {
    public static final String f_13072_ = "beehives";
}
