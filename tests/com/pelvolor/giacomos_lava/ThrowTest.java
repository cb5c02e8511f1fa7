/*
 * Tests throwing a lava bottle and what it leaves where it lands. throwOne faces the player east,
 * uses the held bottle, takes the newest entity and ticks the level until that entity is removed
 * or 100 ticks pass. lava() and around() build the sets the assertions compare. The last test
 * calls emptyContents directly to check cells that block, already hold, or give way to lava.
 */
package com.pelvolor.giacomos_lava;

import static com.pelvolor.giacomos_lava.ThrownLavaBottle.emptyContents;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class ThrowTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        FMLJavaModLoadingContext.load(LavaBottlesMod.class);
    }

    // The player at (0, 64, 0) throws a held lava bottle east; returns the bottle once it has landed.
    Entity throwOne(int held, float pitch) {
        player.setPos(new Vec3(0.5, 64, 0.5));
        // A yaw of -90 faces along +x, so the bottle travels east.
        player.yaw = -90;
        player.pitch = pitch;
        player.m_21008_(HAND, new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get(), held));
        player.useItem(HAND);
        // Assumes useItem appends the thrown bottle, so the last entity in the list is that
        // bottle.
        Entity bottle = level.entities.get(level.entities.size() - 1);
        // The 100-tick cap stops the loop if the bottle never lands, and the test's removed check
        // then fails.
        for (int tick = 0; tick < 100 && !bottle.removed; tick++) {
            level.tick();
        }
        return bottle;
    }

    Set<BlockPos> lava() {
        // Only cells holding exactly the lava default state count, so lava in any other state is
        // left out.
        return Set.copyOf(level.blocks.keySet().stream().filter(pos -> level.m_8055_(pos).equals(Blocks.LAVA.defaultState())).toList());
    }

    Set<BlockPos> around(BlockPos at) {
        // The five cells form a flat plus: the centre and its four horizontal neighbours, with
        // none above or below.
        return Set.of(at, at.m_7918_(1, 0, 0), at.m_7918_(-1, 0, 0), at.m_7918_(0, 0, 1), at.m_7918_(0, 0, -1));
    }

    @Test
    void aThrownBottleLandsAndPutsLavaOnItsCellAndTheFourBesideIt() {
        // i / 10 - 3 runs x from -3 to 11 and i % 10 - 5 runs z from -5 to 4, giving a 15 by 10
        // stone floor at y 63. For example, i = 37 gives (0, 63, 2).
        for (int i = 0; i < 150; i++) {
            level.m_7731_(new BlockPos(i / 10 - 3, 63, i % 10 - 5), Blocks.STONE.defaultState(), 3);
        }
        // Throws one of two bottles, so one stays in the hand.
        Entity bottle = throwOne(2, 30);
        assertEquals("1 giacomos_lava_bottle:giacomos_lava_bottle", player.m_21120_(HAND).toString());
        assertTrue(bottle.removed && level.entities.isEmpty());
        BlockPos at = bottle.blockPosition();
        // The bottle stops in the air cell just above the floor.
        assertEquals(64, at.y());
        assertEquals(around(at), lava());
        assertEquals(List.of("fluid_place " + at), level.gameEvents);
        assertEquals(List.of("item.bucket.empty_lava", "entity.splash_potion.break"), level.sounds);
        // Eight particles must show the lava bottle item.
        assertEquals(8, level.particles.stream().filter(particle -> particle.stack().m_41720_() == LavaBottlesMod.LAVA_BOTTLE.get()).count());
    }

    @Test
    void inCreativeTheStackStaysAndAHitMobTakesAZeroDamageThrownHit() {
        player.m_150110_().f_35937_ = true;
        LivingEntity mob = new LivingEntity(level);
        // The mob stands two blocks east on the throw line, so the lava centres on (2, 64, 0).
        mob.setPos(new Vec3(2.5, 64, 0.5));
        level.m_7967_(mob);
        Entity bottle = throwOne(1, 20);
        assertEquals("1 giacomos_lava_bottle:giacomos_lava_bottle", player.m_21120_(HAND).toString());
        // The expected damage source is of type "thrown" with the bottle as the direct entity and
        // the player as owner.
        assertEquals(new DamageSource("thrown", bottle, player), mob.hurtBy);
        assertEquals(0, mob.hurtAmount);
        assertEquals(around(new BlockPos(2, 64, 0)), lava());
    }

    @Test
    void aCellThatCannotTakeLavaFallsBackOnceWhileASourceStaysAndAPlantIsBroken() {
        BlockPos wall = new BlockPos(3, 64, 0), source = new BlockPos(0, 64, 5), plant = new BlockPos(0, 64, 7);
        level.m_7731_(wall, Blocks.STONE.defaultState(), 3);
        level.m_7731_(source, Blocks.LAVA.defaultState(), 3);
        level.m_7731_(plant, Blocks.GRASS.defaultState(), 3);
        // With no hit result, the stone wall takes no lava and the call returns false.
        assertFalse(emptyContents(null, level, wall, null, 8));
        // A hit on the wall's west face makes the lava fall back to the neighbour (2, 64, 0), and
        // the call returns true.
        assertTrue(emptyContents(null, level, wall, new BlockHitResult(new Vec3(3, 64.5, 0.5), Direction.WEST, wall, false), 8));
        // An existing lava source returns false but stays lava.
        assertFalse(emptyContents(null, level, source, null, 8));
        // A grass cell gives way to lava, and the call returns true.
        assertTrue(emptyContents(null, level, plant, null, 8));
        assertEquals(Set.of(new BlockPos(2, 64, 0), source, plant), lava());
        assertEquals(Blocks.LAVA.defaultState(), level.m_8055_(source));
        // The wall cell still holds stone after both calls.
        assertEquals(Blocks.STONE, level.m_8055_(wall).m_60734_());
    }
}
