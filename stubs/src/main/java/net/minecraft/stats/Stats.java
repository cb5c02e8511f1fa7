// Stand-in: not the game's code.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final Type f_12982_ = new Type("minecraft.used");

    public static class Type {
        private final String name;

        Type(String name) { this.name = name; }
        public String m_12902_(Item item) { return name + ":" + item; }
    }
}
