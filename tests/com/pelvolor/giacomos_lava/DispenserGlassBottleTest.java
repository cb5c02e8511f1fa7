/*
 * Checks what a dispenser does with glass bottles when different blocks sit in front of it. Each
 * test calls fire, which builds a fresh world, places a north-facing dispenser at AT with the
 * target block at FRONT, fills the slots in order, dispenses once and returns the filled slots as
 * text. thrownOut, the level's recorded sounds and its game events then show what left the
 * dispenser. The mod class is loaded once before all tests, so whatever it registers while loading
 * is in place for every case.
 */
package com.pelvolor.giacomos_lava;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class DispenserGlassBottleTest {
    /**
     * FRONT is the cell the dispenser faces: its default facing is north, and north is −z.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0), FRONT = new BlockPos(0, 64, -1);
    /**
     * Replaced on each fire call, so thrownOut and the assertions that follow fire read the world
     * of the latest shot.
     */
    ServerLevel level;

    @BeforeAll
    static void load() throws Exception {
        // load caches by class, so DispenserLavaBottleTest loading the same class does not
        // register listeners a second time.
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
    }

    // Fires a dispenser facing north at the target in a new world; returns its filled slots.
    String fire(BlockState target, ItemStack... slots) {
        level = new ServerLevel();
        level.m_7731_(AT, Blocks.DISPENSER.defaultState(), 3);
        level.m_7731_(FRONT, target, 3);
        // m_59237_ puts each stack in the first empty slot, so the slots fill in argument order
        // from slot 0; a tenth stack would get −1 and be left out.
        Arrays.stream(slots).forEach(level.dispenser(AT)::m_59237_);
        // dispense acts only on the first non-empty slot, so every test here shoots from slot 0.
        DispenserBlock.dispense(level, AT);
        // Empty slots are filtered out, so the list shows only what stays in the dispenser, in
        // slot order.
        return Arrays.stream(level.dispenser(AT).slots).filter(stack -> !stack.m_41619_()).toList().toString();
    }

    String thrownOut() {
        // Every entity is cast to ItemEntity, so this expects the shot to spawn nothing but
        // dropped items.
        return level.entities.stream().map(item -> ((ItemEntity) item).stack).toList().toString();
    }

    ItemStack bottles(int count) {
        return new ItemStack(Items.f_42590_, count);
    }

    @Test
    void aDispenserFillsAGlassBottleAtLavaIntoAFreeSlot() {
        // Two bottles: one is used, leaving 1 glass bottle in slot 0, and the filled bottle takes
        // the first free slot, slot 1; nothing is thrown out and only the dispense sound is
        // recorded.
        assertEquals("[1 minecraft:glass_bottle, 1 giacomos_lava_bottle:giacomos_lava_bottle]", fire(Blocks.LAVA.defaultState(), bottles(2)));
        assertEquals("[] [dispenser.dispense]", thrownOut() + " " + level.sounds);
    }

    @Test
    void waterGivesAPotionAndAFullHiveHoneyWhileALavaCauldronGivesLava() {
        assertEquals("[1 minecraft:glass_bottle, 1 minecraft:potion{water}]", fire(Blocks.WATER.defaultState(), bottles(2)));
        BlockState hive = Blocks.BEEHIVE.defaultState();
        // Honey level 5 counts as full: the hive yields honey and goes back to its default level
        // 0, which the next assertion checks.
        assertEquals("[1 minecraft:glass_bottle, 1 minecraft:honey_bottle]", fire(hive.with(BeehiveBlock.f_49564_, 5), bottles(2)));
        assertEquals(hive, level.m_8055_(FRONT));
        // The block named lava_cauldron has no fluid, so the lava bottle here cannot come from a
        // fluid state.
        assertEquals("[1 minecraft:glass_bottle, 1 giacomos_lava_bottle:giacomos_lava_bottle]", fire(Blocks.f_152477_.defaultState(), bottles(2)));
    }

    @Test
    void aHiveBelowFiveOrStoneThrowsOneBottleOutWithTheFailureSound() {
        // Level 4 is one below the full hive above, and stone holds nothing, so both cases are
        // expected to fail.
        for (BlockState target : List.of(Blocks.BEEHIVE.defaultState().with(BeehiveBlock.f_49564_, 4), Blocks.STONE.defaultState())) {
            assertEquals("[1 minecraft:glass_bottle]", fire(target, bottles(2)));
            // On failure one bottle is thrown out as an item and dispenser.fail is recorded,
            // leaving 1 of the 2 bottles in the slot.
            assertEquals("[1 minecraft:glass_bottle] [dispenser.fail]", thrownOut() + " " + level.sounds);
        }
    }

    @Test
    void theLastBottleTakesTheSlotAndAFullDispenserThrowsTheFilledBottleOut() {
        // With a single bottle, the filled bottle takes its place in slot 0, and fluid_pickup is
        // recorded at the dispenser's cell AT, not at the lava in FRONT.
        assertEquals("[1 giacomos_lava_bottle:giacomos_lava_bottle]", fire(Blocks.LAVA.defaultState(), bottles(1)));
        assertEquals("[fluid_pickup (0, 64, 0)]", level.gameEvents.toString());
        ItemStack[] full = new ItemStack[9];
        // Slots 1 to 8 get one stack each and slot 0 gets two bottles, so no slot is free for the
        // filled bottle.
        Arrays.fill(full, 1, 9, new ItemStack(Items.f_42787_));
        full[0] = bottles(2);
        fire(Blocks.LAVA.defaultState(), full);
        // With no free slot, the filled bottle is thrown out as an item instead.
        assertEquals("[1 giacomos_lava_bottle:giacomos_lava_bottle]", thrownOut());
    }
}
