/*
 * Dispenser behaviour for Items.f_42590_ that turns the dispensed item into a result chosen from
 * what sits at the position the dispenser faces. m_7498_ checks in a fixed order: a qualifying
 * BeehiveBlock, then the FluidTags.f_13131_ fluid, then the FluidTags.f_13132_ fluid, then
 * Blocks.f_152477_. It hands the chosen result to takeLiquid, which settles the stacks, and
 * anything else falls through to the superclass.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class DispenserGlassBottleBehaviour
    extends OptionalDispenseItemBehavior {
	
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();
    
    /**
     * Takes one from stack with m_41774_(1). If m_41619_ then holds, a copy of resultStack is
     * returned in its place. Otherwise the copy goes to the dispenser's block entity through
     * m_59237_, is passed to the default behaviour when that returns a negative value, and the
     * shrunken stack is returned.
     */
    private ItemStack takeLiquid(final BlockSource blockSource, final ItemStack stack, final ItemStack resultStack) {
	stack.m_41774_(1);
        if (stack.m_41619_()) {
            blockSource.f_301782_().m_142346_(null, GameEvent.f_157816_, blockSource.f_301784_());
            return resultStack.m_41777_();
        }
        if (blockSource.f_301785_().m_59237_(resultStack.m_41777_()) < 0) {
            this.defaultDispenseItemBehavior.m_6115_(blockSource, resultStack.m_41777_());
        }
        return stack;

    }
    
    @Override
    public ItemStack m_7498_(final BlockSource blockSource, final ItemStack emptyBottle) {
        // The flag starts false and each filling branch sets it true before returning, while the
        // final else leaves it false.
        this.m_123573_(false);
        final ServerLevel serverLevel = blockSource.f_301782_();
        // The target position is the dispenser's own position offset by the value of the
        // DispenserBlock.f_52659_ property of its state.
        final BlockPos blockpos = blockSource.f_301784_().m_121945_(blockSource.f_301783_().m_61143_(DispenserBlock.f_52659_));
        final BlockState blockstate = serverLevel.m_8055_(blockpos);
	
        // The predicate requires the f_49564_ property and a BeehiveBlock, so the property read
        // and cast below cannot fail on other tagged blocks. Only a value of 5 or more qualifies.
        if (blockstate.m_204338_(BlockTags.f_13072_, (state) -> {
		return state.m_61138_(BeehiveBlock.f_49564_) && state.m_60734_() instanceof BeehiveBlock;
	}) && blockstate.m_61143_(BeehiveBlock.f_49564_) >= 5) {
	    ((BeehiveBlock)blockstate.m_60734_()).m_49594_(serverLevel, blockstate, blockpos, null, BeehiveBlockEntity.BeeReleaseStatus.BEE_RELEASED);
	    this.m_123573_(true);
	    return takeLiquid(blockSource, emptyBottle, new ItemStack(Items.f_42787_));         
	} else {
	    if (serverLevel.m_6425_(blockpos).m_205070_(FluidTags.f_13131_)) {
		this.m_123573_(true);
		return takeLiquid(blockSource, emptyBottle, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_));
	    } else  if (serverLevel.m_6425_(blockpos).m_205070_(FluidTags.f_13132_)) {
		this.m_123573_(true);
		return takeLiquid(blockSource, emptyBottle, new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get()));
	    } else if (blockstate.m_60734_()==Blocks.f_152477_) {
		this.m_123573_(true);
		return takeLiquid(blockSource, emptyBottle, new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get()));
	    } else {
		return super.m_7498_(blockSource, emptyBottle);
	    }
	}
    }   
}
