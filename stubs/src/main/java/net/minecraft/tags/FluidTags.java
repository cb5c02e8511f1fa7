// Stand-in for the game.
package net.minecraft.tags;

public class FluidTags {
    public static final String f_13131_ = "water", f_13132_ = "lava";
}
