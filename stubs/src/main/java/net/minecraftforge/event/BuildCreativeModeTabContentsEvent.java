// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
    /**
     * Gives the tab, not Forge's registry key.
     */
    public CreativeModeTab getTabKey() { return tab; }
    public CreativeModeTab getTab() { return tab; }
    public void m_246326_(Item item) { tab.contents.add(item); }
}
