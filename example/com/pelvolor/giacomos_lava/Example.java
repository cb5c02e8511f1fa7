package com.pelvolor.giacomos_lava;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the game's part: loads the mod through the stand-in, prints what it registered, then uses it in one small world. */
public class Example {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
        System.out.println("Loaded " + LavaBottlesMod.MODID + " " + LavaBottlesMod.VERSION);
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> {
            if (!id.startsWith("minecraft:")) {
                System.out.println("item " + id + ", stacks to " + item.maxStackSize);
            }
        });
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
    }
}
