/*
 * Loads the mod inside a single test and checks what loading registers. It covers the item and
 * entity type under one shared id, dispenser behaviours for the empty and lava bottles, a
 * thrown-item renderer, and exactly one creative tab. It also checks that mods.toml agrees with
 * the mod's id and version constants.
 */
package com.pelvolor.giacomos_lava;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadingRegistersItemEntityDispenserBehavioursRendererAndOneCreativeTab() throws Exception {
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
        // The item and the entity type are both looked up under this one id.
        String id = "giacomos_lava_bottle:giacomos_lava_bottle";
        Item bottle = ForgeRegistries.ITEMS.entries.get(id);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.entries.get(id);
        assertSame(LavaBottlesMod.LAVA_BOTTLE.get(), bottle);
        // Lava bottles do not stack.
        assertEquals(1, bottle.maxStackSize);
        assertSame(LavaBottlesMod.LAVA_BOTTLE_TYPE.get(), type);
        assertEquals(id, type.id);
        // The key is the same vanilla item the fill tests hold as an empty bottle.
        assertInstanceOf(DispenserGlassBottleBehaviour.class, DispenserBlock.BEHAVIOURS.get(Items.f_42590_));
        assertInstanceOf(DispenserLavaBottleBehaviour.class, DispenserBlock.BEHAVIOURS.get(bottle));
        // Calls the provider with a null context and checks only the class of the renderer it
        // returns.
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.PROVIDERS.get(type).apply(null));
        // The count must be exactly one, so the bottle missing from every tab or listed in two
        // tabs both fail.
        assertEquals(1, CreativeModeTabs.ALL.stream().filter(tab -> tab.contents.contains(bottle)).count());
        // Reads the descriptor from the classpath, so a missing file makes getResourceAsStream
        // return null and the test fails.
        String modsToml = new String(LavaBottlesMod.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + LavaBottlesMod.MODID + "\"") && modsToml.contains("version=\"" + LavaBottlesMod.VERSION + "\""));
    }
}
