/*
 * Projectile for a thrown lava bottle. On any impact, the server places lava at five positions in
 * a plus shape around the hit point, emits a game event and two sounds, and broadcasts entity
 * event 3 so clients spawn item particles. Hitting an entity also calls its damage method with an
 * amount of 0. emptyContents is the shared placement routine: it skips existing lava sources,
 * feeds lava to containers that accept it, otherwise sets a lava block, and can retry once beside
 * the hit face.
 */
package com.pelvolor.giacomos_lava;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownLavaBottle extends ThrowableItemProjectile {
    // Each entry: x offset, z offset, amount
    public static final int[][] spreadCoords = new int[][]{{0, 0, 8}, {1, 0, 8}, {0, 1, 8}, {-1, 0, 8}, {0, -1, 8}};

    public ThrownLavaBottle(EntityType<? extends Entity> entityType, Level level) {
        super((EntityType)entityType, level);
    }
    public ThrownLavaBottle(Level level, LivingEntity thrower) {
        super((EntityType)LavaBottlesMod.LAVA_BOTTLE_TYPE.get(), thrower, level);
    }

    public ThrownLavaBottle(Level level, double x, double y, double z) {
        super((EntityType)LavaBottlesMod.LAVA_BOTTLE_TYPE.get(), x, y, z, level);
    }

    /**
     * Runs on clients when the server broadcasts event 3 after impact. It spawns 8 item particles,
     * each velocity component being (random in [0, 1) - 0.5) × 0.08, so within [-0.04, 0.04).
     */
    public void m_7822_(byte id) {
        if (id == 3) {
            for (int i = 0; i < 8; ++i) {
                f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, m_7846_()), m_20185_(), m_20186_(), m_20189_(), (f_19796_.m_188501_() - 0.5D) * 0.08D, (f_19796_.m_188501_() - 0.5D) * 0.08D, (f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    protected void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        // The damage amount is 0, with this projectile and its owner given to the damage source.
        entityHitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), 0.0F);
    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // Placement and sounds happen only on the server; clients learn of the impact through the
        // entity event.
        if (!f_19853_.f_46443_) {
            // Floors the exact hit location. On a face pointing toward positive coordinates this
            // lands in the block in front of the face; on other faces it lands in the hit block
            // itself.
            BlockPos blockPos = new BlockPos(hitResult.m_82450_());
            BlockPos targetPos;
            // Only block hits pass a hit result, so only they can fall back to the block beside
            // the hit face. Entity hits pass null and simply skip positions that can't take lava.
            if (hitResult instanceof BlockHitResult) {
                for(int [] t : spreadCoords){
                    targetPos = blockPos.m_7918_(t[0], 0, t[1]);
                    emptyContents(null, f_19853_, targetPos, (BlockHitResult)hitResult, t[2]);
                }
            }
            else
            {
                for(int [] t : spreadCoords){
                    targetPos = blockPos.m_7918_(t[0], 0, t[1]);
                    emptyContents(null, f_19853_, targetPos, null, t[2]);
                }
            }

            f_19853_.m_142346_(null, GameEvent.f_157769_, blockPos);
            f_19853_.m_5594_(null, blockPos, SoundEvents.f_11780_, SoundSource.BLOCKS, 1.0F, 1.0F);
            f_19853_.m_5594_(null, blockPos, SoundEvents.f_12436_, SoundSource.BLOCKS, 1.0F, 1.0F);

            // Sent to clients and handled by m_7822_ above.
            f_19853_.m_7605_(this, (byte)3);
            m_146870_();
        }

    }

    // Places lava at the position, falling back to the block next to the hit face when the position can't take it
    public static boolean emptyContents(@Nullable Player pPlayer, Level pLevel, BlockPos pPos, @Nullable BlockHitResult pResult, int volume) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        FluidState fluidState = pLevel.m_6425_(pPos);
        // Nothing to do where a lava source already is
        if (fluidState.m_205070_(FluidTags.f_13132_) && pLevel.m_6425_(pPos).m_76170_())
            return false;
        Block block = blockstate.m_60734_();
        Material material = blockstate.m_60767_();
        // replaceable means the state accepts being replaced by this fluid. canTakeLava is also
        // true for air, or for a container that accepts the fluid.
        boolean replaceable = blockstate.m_60722_(Fluids.f_76195_);
        boolean canTakeLava = blockstate.m_60795_() || replaceable || block instanceof LiquidBlockContainer && ((LiquidBlockContainer)block).m_6044_(pLevel, pPos, blockstate, Fluids.f_76195_);
        if (!canTakeLava) {
            // Retries once at the block adjacent to the hit face, with a null result so it cannot
            // recurse again. For the four neighbour offsets this still uses the original hit's
            // face, not the offset position.
            return pResult != null && emptyContents(pPlayer, pLevel, pResult.m_82425_().m_121945_(pResult.m_82434_()), null, volume);
        } else if (block instanceof LiquidBlockContainer && ((LiquidBlockContainer)block).m_6044_(pLevel, pPos, blockstate, Fluids.f_76195_)) {
            ((LiquidBlockContainer)block).m_7361_(pLevel, pPos, blockstate, Fluids.f_76195_.m_76068_(false));
            return true;
        } else {
            // A replaceable block that fails the material test is broken through the level first.
            if (!pLevel.f_46443_ && replaceable && !material.m_76332_())
                pLevel.m_46961_(pPos, true);

            BlockState lavaState = Fluids.f_76195_.m_76145_().m_76188_();
            // Flag 11 is the sum of the setBlock flags 1, 2 and 8.
            boolean placed = pLevel.m_7731_(pPos, lavaState, 11);

            // Also reports success when the old state already held a source fluid, even if the set
            // call changed nothing.
            return placed || blockstate.m_60819_().m_76170_();
        }
    }

    /**
     * Default item for the projectile when no stack was set on it.
     */
    protected Item m_7881_() {
        return LavaBottlesMod.LAVA_BOTTLE.get();
    }
}
