/*
 * Drives the mod end to end: after FMLJavaModLoadingContext.load runs LavaBottlesMod, it prints
 * the mod's items with stack sizes, each entity type with its renderer class, the dispenser
 * behaviours and each creative tab's contents. Then, on a stone floor in one ServerLevel, a player
 * uses glass bottles on lava, four dispensers fire glass bottles at different blocks, and a thrown
 * and a dispensed bottle are each flown by fly until removed, which reports where new lava
 * appeared.
 */
package com.pelvolor.giacomos_lava;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the game's part: loads the mod through the stand-in, prints what it registered, then uses it in one small world. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Has to come before the prints, which read what the mod registered here.
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
        System.out.println("Loaded " + LavaBottlesMod.MODID + " " + LavaBottlesMod.VERSION);
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> {
            // Items from the Items class register as minecraft:name, so only the mod's items
            // print.
            if (!id.startsWith("minecraft:")) {
                System.out.println("item " + id + ", stacks to " + item.maxStackSize);
            }
        });
        // apply(null) builds a renderer with a null context only to read its class name.
        ForgeRegistries.ENTITY_TYPES.entries.forEach((id, type) -> System.out.println("entity type " + id
                + ", drawn by " + EntityRenderers.PROVIDERS.get(type).apply(null).getClass().getSimpleName()));
        DispenserBlock.BEHAVIOURS.forEach((item, behaviour) -> System.out.println("dispenser behaviour for " + item + ": " + behaviour.getClass().getSimpleName()));
        CreativeModeTabs.ALL.forEach(tab -> System.out.println("creative tab " + tab + ": " + tab.contents));

        // A stone floor at y 63; the steps below stand on it.
        ServerLevel level = new ServerLevel();
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.STONE.defaultState(), 3);
            }
        }
        InteractionHand hand = InteractionHand.MAIN_HAND;

        // A player with two glass bottles fills one at a lava pool south of him, and one at a lava cauldron east of him.
        level.m_7731_(new BlockPos(0, 63, 2), Blocks.LAVA.defaultState(), 3);
        level.m_7731_(new BlockPos(2, 64, 0), Blocks.f_152477_.defaultState(), 3);
        Player player = new Player(level);
        player.setPos(new Vec3(0.5, 64, 0.5));
        player.pitch = 45;
        player.m_21008_(hand, new ItemStack(Items.f_42590_, 2));
        System.out.println("\nBefore filling: hand " + player.m_21120_(hand) + ", inventory " + player.inventory);
        System.out.println("using a bottle looking at the lava pool: " + player.useItem(hand));
        System.out.println("hand " + player.m_21120_(hand) + ", inventory " + player.inventory);
        // Yaw -90 gives a look x of -sin(-90°) = 1, east; still at pitch 45, the look is at y
        // 64.12 when it reaches x 2, inside the cauldron block.
        player.yaw = -90;
        System.out.println("clicking the lava cauldron: " + player.clickBlock(new BlockPos(2, 64, 0), hand));
        System.out.println("hand " + player.m_21120_(hand) + ", inventory " + player.inventory);
        System.out.println("sounds " + level.sounds + ", game events " + level.gameEvents + ", stats " + player.stats);

        // Dispensers with two glass bottles each fire north at a full beehive, water, lava and stone.
        for (BlockState target : List.of(Blocks.BEEHIVE.defaultState().with(BeehiveBlock.f_49564_, 5), Blocks.WATER.defaultState(), Blocks.LAVA.defaultState(), Blocks.STONE.defaultState())) {
            // Three times the dispensers already placed, minus 6, spreads the four at x -6, -3, 0
            // and 3.
            BlockPos at = new BlockPos(level.dispensers.size() * 3 - 6, 64, -4);
            level.m_7731_(at, Blocks.DISPENSER.defaultState(), 3);
            level.m_7731_(at.m_121945_(Direction.NORTH), target, 3);
            level.dispenser(at).m_59237_(new ItemStack(Items.f_42590_, 2));
            // Entities added after this count are the ones this dispense threw out; the subList
            // below reads only them, cast to ItemEntity.
            int entities = level.entities.size();
            DispenserBlock.dispense(level, at);
            System.out.println("\nDispenser facing " + target.m_60734_() + " " + target.values() + ": slots " + filled(level.dispenser(at).slots)
                    + ", thrown out " + level.entities.subList(entities, level.entities.size()).stream().map(item -> ((ItemEntity) item).stack).toList()
                    + ", sound " + level.sounds.get(level.sounds.size() - 1) + ", now " + level.m_8055_(at.m_121945_(Direction.NORTH)).values());
        }

        // The player turns west and throws the lava bottle he filled; it flies until it lands.
        player.yaw = 90;
        // Yaw 90 and pitch 30 give a look x of -sin 90° × cos 30° ≈ -0.87 and z of 0, so the throw
        // heads west.
        player.pitch = 30;
        System.out.println("\nThrowing " + player.m_21120_(hand) + ": " + player.useItem(hand) + ", hand now " + player.m_21120_(hand));
        fly(level);

        // A dispenser with two lava bottles fires once, east.
        BlockPos at = new BlockPos(-10, 64, 8);
        // A projectile behaviour facing EAST aims along (1, 0.1, 0) before normalising.
        level.m_7731_(at, Blocks.DISPENSER.defaultState().with(DispenserBlock.f_52659_, Direction.EAST), 3);
        level.dispenser(at).m_59237_(new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get(), 2));
        DispenserBlock.dispense(level, at);
        System.out.println("\nDispenser shot a lava bottle, slots now " + filled(level.dispenser(at).slots));
        fly(level);
    }

    /**
     * The newest entity is taken as the projectile, so this must run straight after the throw or
     * dispense adds it; with no tick cap it returns only once that entity is removed.
     */
    static void fly(ServerLevel level) {
        List<String> before = lava(level);
        Entity bottle = level.entities.get(level.entities.size() - 1);
        int ticks = 0;
        for (; !bottle.removed; ticks++) {
            level.tick();
        }
        List<String> cells = lava(level);
        // Leaves only cells that became lava during the flight; cells that stopped being lava are
        // not shown.
        cells.removeAll(before);
        System.out.println("landed after " + ticks + " ticks at " + bottle.blockPosition() + ", lava now at " + cells + ", " + level.particles.size() + " particles shown so far");
    }

    static List<String> lava(ServerLevel level) {
        return level.blocks.keySet().stream().filter(pos -> level.m_8055_(pos).equals(Blocks.LAVA.defaultState())).map(String::valueOf).sorted().collect(Collectors.toList());
    }

    static List<ItemStack> filled(ItemStack[] slots) {
        // m_41619_ counts a null item or a count of 0 or less as empty, so spent slots drop out.
        return Arrays.stream(slots).filter(stack -> !stack.m_41619_()).toList();
    }
}
