/*
 * Thrown lava bottle projectile that, on the server, pours lava on impact into the struck block
 * and the four horizontal neighbours listed in spreadCoords. m_6532_ turns the impact point into a
 * block position and calls emptyContents for each offset. It then emits a game event, two sounds
 * and event byte 3, which m_7822_ turns into item particles. emptyContents fills a
 * LiquidBlockContainer, sets lava in place, or retries once at the face beside the hit block.
 */
package com.pelvolor.giacomos_lava;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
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
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownLavaBottle
    extends ThrowableItemProjectile {

    // x offset, z offset, amount
    public static final int[][] spreadCoords = {
	{0,0,8},
	{1, 0,8},
	{0,1,8},
	{-1, 0,8},
	{ 0,-1,8}};
	
    /**
     * Factory form used by the entity type builder in LavaBottlesMod; the raw cast matches the
     * superclass signature.
     */
    public ThrownLavaBottle(final EntityType<? extends Entity> $_entityType,
			    final Level $_level)
    {
        super((EntityType) $_entityType, $_level);
    }

    public ThrownLavaBottle(final Level $_level,
			    final LivingEntity $_shooter)
        
    {
        super((EntityType) LavaBottlesMod.LAVA_BOTTLE_TYPE.get(), $_shooter, $_level);
    }

    public ThrownLavaBottle(final Level $_level,
			    final double $_x,
			    final double $_y,
			    final double $_z)
        
    {
        super((EntityType) LavaBottlesMod.LAVA_BOTTLE_TYPE.get(), $_x, $_y, $_z, $_level);
    }
    
    /**
     * Answers the byte 3 sent from m_6532_ with eight particles at the bottle's position. Each
     * velocity part is (r - 0.5) * 0.08, so r = 0.75 gives 0.02.
     */
    public void m_7822_(final byte $_event) {
        if ($_event == 3) {
            for(int $_i = 0; $_i < 8; ++$_i) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    @Override
    protected void m_5790_(final EntityHitResult $_result) {
        super.m_5790_($_result);
        // Struck entities get m_6469_ with an amount of 0.0F, with the source built from this
        // bottle and m_19749_.
        $_result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
    }


    @Override
    protected void m_6532_(final HitResult $_hitResult) {
        super.m_6532_($_hitResult);
        final Level level = this.m_9236_();
	// Block changes, sounds and the broadcast happen only where f_46443_ is false.
	if (!level.f_46443_) {

	    { 
		final Vec3 $_hitPoint = $_hitResult.m_82450_();
		// Flooring before the int cast keeps negative coordinates in the right block: -0.5 floors
		// to -1, whereas a bare cast gives 0.
		final BlockPos $_blockPos = new BlockPos((int) Math.floor($_hitPoint.f_82479_),(int) Math.floor($_hitPoint.f_82480_),(int) Math.floor($_hitPoint.f_82481_));
		
		// Only block hits pass the hit result on, so only they let emptyContents fall back to the
		// face beside the struck block.
		if ($_hitResult instanceof BlockHitResult ) {
		    for (final int[] $_offsetCoord : spreadCoords) {
			emptyContents(null, this.m_9236_(), $_blockPos.m_7918_($_offsetCoord[0], 0, $_offsetCoord[1]), (BlockHitResult) $_hitResult, $_offsetCoord[2]);
		    }
		} else {
		    for (final int[] $_offsetCoord : spreadCoords) {
			emptyContents(null, this.m_9236_(), $_blockPos.m_7918_($_offsetCoord[0], 0, $_offsetCoord[1]), null, $_offsetCoord[2]);
		    }
		}
		this.m_9236_().m_142346_(null, GameEvent.f_157769_, $_blockPos);
		this.m_9236_().m_5594_(null, $_blockPos, SoundEvents.f_11780_,SoundSource.BLOCKS, 1.0F, 1.0F);
		this.m_9236_().m_5594_(null, $_blockPos, SoundEvents.f_12436_, SoundSource.BLOCKS, 1.0F, 1.0F);
		this.m_9236_().m_7605_( this, (byte)3);
		this.m_146870_();
		
	    }
	}
    }

    /**
     * Returns true when lava was placed or accepted. A position already holding a lava-tagged
     * fluid for which m_76170_ holds is left alone and yields false.
     */
    public static boolean emptyContents(@Nullable final Player $_player, final Level $_level, final BlockPos $_blockPos, @Nullable final BlockHitResult $_hitResult, final int $_volume) {
        final BlockState $_blockState = $_level.m_8055_($_blockPos);
	if ($_level.m_6425_($_blockPos).m_205070_(FluidTags.f_13132_)) {
	    if ($_level.m_6425_($_blockPos).m_76170_()) {
		return false;
	    }
	}
	
        final Block $_block = $_blockState.m_60734_();
        final boolean $_replaceable = $_blockState.m_60722_(Fluids.f_76195_);
        final boolean $_canTakeLava = $_blockState.m_60795_() || $_replaceable || $_block instanceof LiquidBlockContainer && ((LiquidBlockContainer)$_block).m_6044_($_player, $_level, $_blockPos, $_blockState, Fluids.f_76195_);
        if (!$_canTakeLava) {
            // One retry goes to the neighbour of the hit block in the hit face direction with a
            // null hit result, so recursion stops after a single level. The retry ignores
            // $_blockPos, so every spread offset falls back to the same block.
            return $_hitResult != null && emptyContents($_player, $_level, $_hitResult.m_82425_().m_121945_($_hitResult.m_82434_()), null, $_volume);
        } else if ($_block instanceof LiquidBlockContainer && ((LiquidBlockContainer)$_block).m_6044_($_player,$_level, $_blockPos, $_blockState, Fluids.f_76195_)) {
            ((LiquidBlockContainer)$_block).m_7361_($_level, $_blockPos, $_blockState, Fluids.f_76195_.m_76068_(false)); 
            return true;
        } else {
            // Replaceable blocks for which m_278721_ is false are passed to m_46961_ with true
            // before lava is set.
            if (!$_level.f_46443_ && $_replaceable && !$_blockState.m_278721_()) {
                $_level.m_46961_($_blockPos, true);
            }
	    
	    final BlockState $_lavaState = Fluids.f_76195_.m_76145_().m_76188_();
            // A failed m_7731_ still counts as success when the block's existing fluid satisfies
            // m_76170_.
            if (!$_level.m_7731_($_blockPos, $_lavaState, 11) && !$_blockState.m_60819_().m_76170_()) {
                return false;
            } 
            return true;
        }
	
    }


    @Override
    protected Item m_7881_()
    {
        // The item is read from the registry on each call, so it must be registered before the
        // projectile uses it.
        return LavaBottlesMod.LAVA_BOTTLE.get();
    }


}
