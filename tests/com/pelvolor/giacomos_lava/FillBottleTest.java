/*
 * Tests that using a bottle on lava fills it, checking the held stack, inventory, sounds, game
 * events and stats. Each test places a block and aims the shared player at it through holding(),
 * then calls useItem or clickBlock. JUnit makes a new instance for each test method, so the level
 * and player start fresh per test. Within one test, repeated holding() calls reuse and change the
 * same player and level.
 */
package com.pelvolor.giacomos_lava;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class FillBottleTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * Sounds, game events and stats collect on these objects, so the assertions check everything
     * recorded since the test began.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        // Runs once before any test, because the tests need the mod's lava bottle item to be
        // registered.
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
    }

    // The player stands at (0, 64, 0) looking south and down, through (0, 64, 2) at (0, 63, 2).
    Player holding(ItemStack held, Block at) {
        // Each call overwrites the target cell, so a later holding() call replaces the block an
        // earlier call placed.
        level.m_7731_(new BlockPos(0, 63, 2), at.defaultState(), 3);
        player.setPos(new Vec3(0.5, 64, 0.5));
        // Tilts the view downward so the use ray reaches the target cell rather than the air in
        // front of the player.
        player.pitch = 45;
        player.m_21008_(HAND, held);
        return player;
    }

    @Test
    void usingAGlassBottleAtLavaFillsOne() {
        // A stack of two means one empty bottle stays in the hand and the filled one has to go to
        // the inventory.
        InteractionResult result = holding(new ItemStack(Items.f_42590_, 2), Blocks.LAVA).useItem(HAND);
        assertEquals(InteractionResult.CONSUME, result);
        assertEquals("1 minecraft:glass_bottle", player.m_21120_(HAND).toString());
        assertEquals("[1 giacomos_lava_bottle:giacomos_lava_bottle]", player.inventory.toString());
        // Both the bottle-fill and lava-fill sounds are expected, in this order.
        assertEquals(List.of("item.bottle.fill", "item.bucket.fill_lava"), level.sounds);
        assertEquals(List.of("fluid_pickup (0, 63, 2)"), level.gameEvents);
        assertEquals(Map.of("minecraft.used:minecraft:glass_bottle", 1), player.stats);
    }

    @Test
    void theLastBottleIsFilledInTheHandAndALavaCauldronFillsOneToo() {
        // Stone at the look target keeps the use ray off lava, so only the clicked cauldron can
        // fill the bottle.
        holding(new ItemStack(Items.f_42590_), Blocks.STONE);
        level.m_7731_(new BlockPos(0, 64, 2), Blocks.f_152477_.defaultState(), 3);
        assertEquals(InteractionResult.CONSUME, player.clickBlock(new BlockPos(0, 64, 2), HAND));
        // With a single bottle, the filled bottle takes its place in the hand and nothing goes to
        // the inventory.
        assertEquals("1 giacomos_lava_bottle:giacomos_lava_bottle", player.m_21120_(HAND).toString());
        assertTrue(player.inventory.isEmpty());
    }

    @Test
    void waterStoneAnotherItemOrACellThePlayerMayNotTouchLeaveAllAsItWas() {
        holding(new ItemStack(Items.f_42590_), Blocks.WATER);
        assertEquals(InteractionResult.PASS, player.useItem(HAND));
        holding(new ItemStack(Items.f_42590_), Blocks.STONE);
        assertEquals(InteractionResult.PASS, player.useItem(HAND));
        // Lava is present here, but the held item differs, so the stack must come back unchanged.
        holding(new ItemStack(Items.f_42787_), Blocks.LAVA);
        assertEquals(InteractionResult.PASS, player.useItem(HAND));
        assertEquals("1 minecraft:honey_bottle", player.m_21120_(HAND).toString());
        holding(new ItemStack(Items.f_42590_), Blocks.LAVA);
        // With the border set to 2, the same lava setup must now pass and leave the bottle empty.
        level.border = 2;
        assertEquals(InteractionResult.PASS, player.useItem(HAND));
        assertEquals("1 minecraft:glass_bottle", player.m_21120_(HAND).toString());
        // The player and level are shared across all four uses, so this one check shows that none
        // of them added to the inventory, sounds or stats.
        assertTrue(player.inventory.isEmpty() && level.sounds.isEmpty() && player.stats.isEmpty());
    }
}
