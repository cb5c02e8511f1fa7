// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block AIR = new Block("air", true, null), STONE = new Block("stone", false, null), GRASS = new Block("grass", true, null);
    public static final Block WATER = new Block("water", true, Fluids.WATER), LAVA = new Block("lava", true, Fluids.f_76195_);
    /**
     * A plain Block here, whereas Minecraft's lava cauldron is a LavaCauldronBlock.
     */
    public static final Block f_152477_ = new Block("lava_cauldron", false, null);
    public static final BeehiveBlock BEEHIVE = new BeehiveBlock();
    public static final DispenserBlock DISPENSER = new DispenserBlock();
}
