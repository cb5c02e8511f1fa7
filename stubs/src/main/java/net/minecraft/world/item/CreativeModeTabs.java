// Stand-in for the game.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256869_ = new CreativeModeTab("food_and_drinks");
    /**
     * Only these two tabs exist here; the game has many more.
     */
    public static final List<CreativeModeTab> ALL = List.of(CreativeModeTab.f_40753_, f_256869_);
}
