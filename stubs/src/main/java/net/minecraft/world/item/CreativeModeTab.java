// Stand-in for the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("brewing");
    public final String name;
    /**
     * A plain list anything may add to; the game keeps no such list and gathers a tab's items when
     * it is shown.
     */
    public final List<Item> contents = new ArrayList<>();

    CreativeModeTab(String name) { this.name = name; }
    public String toString() { return name; }
}
