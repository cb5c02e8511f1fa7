// Stand-in for the game.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final Type f_12982_ = new Type("minecraft.used");

    public record Type(String name) {
        /**
         * Gives a name:item string where the game returns a Stat object.
         */
        public String m_12902_(Item item) { return name + ":" + item; }
    }
}
