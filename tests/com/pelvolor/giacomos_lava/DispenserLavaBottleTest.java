/*
 * Checks that a dispenser facing east shoots one lava bottle as a ThrownLavaBottle, which flies
 * over a stone floor and turns into lava where it lands. The test advances the world by calling
 * level.tick until the bottle is marked removed, for at most 100 ticks.
 */
package com.pelvolor.giacomos_lava;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class DispenserLavaBottleTest {
    @Test
    void aDispenserShootsOneLavaBottleEastThatLandsAndPutsLava() throws Exception {
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
        ServerLevel level = new ServerLevel();
        BlockPos at = new BlockPos(0, 64, 0);
        level.m_7731_(at, Blocks.DISPENSER.defaultState().with(DispenserBlock.f_52659_, Direction.EAST), 3);
        // The 300 stones cover x 0 to 29 and z −5 to 4 at y 63, a floor one block below the
        // dispenser for the bottle to land on.
        for (int i = 0; i < 300; i++) {
            level.m_7731_(new BlockPos(i / 10, 63, i % 10 - 5), Blocks.STONE.defaultState(), 3);
        }
        level.dispenser(at).m_59237_(new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get(), 2));
        DispenserBlock.dispense(level, at);
        // One of the two bottles stays in the slot; the other was shot.
        assertEquals("1 giacomos_lava_bottle:giacomos_lava_bottle", level.dispenser(at).slots[0].toString());
        ThrownLavaBottle bottle = (ThrownLavaBottle) level.entities.get(0);
        // x 1.2 is the dispense position for east: block x 0 + 0.5 + 0.7; the x velocity rounds to
        // 1, and the entity carries the lava bottle item.
        assertEquals("1.2 1 " + LavaBottlesMod.LAVA_BOTTLE.get(), bottle.x + " " + Math.round(bottle.velocity.f_82479_) + " " + bottle.m_7846_().m_41720_());
        // The 100-tick bound ends the loop even if the bottle never lands; Level.tick drops
        // entities once they are marked removed.
        for (int tick = 0; tick < 100 && !bottle.removed; tick++) {
            level.tick();
        }
        assertEquals(Blocks.LAVA, level.m_8055_(bottle.blockPosition()).m_60734_());
        // Five lava blocks in all are expected, not only the one in the landing cell.
        assertEquals(5, level.blocks.values().stream().filter(state -> state.m_60734_() == Blocks.LAVA).count());
    }
}
