/*
 * Dispenser behaviour that fills the dispensed stack from whatever is in front of the dispenser. A
 * BeehiveBlock at level 5 or more, the two fluid tags, or one specific block each choose a filled
 * result stack, and takeLiquid then uses up one input item and delivers that result. Success is
 * reset to false at the start and set true only on a filling branch. Any other target falls
 * through to the parent's dispense.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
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
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class DispenserGlassBottleBehaviour extends OptionalDispenseItemBehavior {
    /**
     * Ejects the filled stack in front of the dispenser when putting it into the dispenser's own
     * inventory returns a negative value.
     */
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    /**
     * Takes one item from the input stack. If that empties it, a copy of the result is returned so
     * it replaces the input in its slot. Otherwise the copy is offered to the dispenser's
     * inventory and the shrunk input is returned. Example: a stack of 3 becomes 2, the result goes
     * into the inventory, and the 2 stay in the slot.
     */
    private ItemStack takeLiquid(BlockSource blockSource, ItemStack stack, ItemStack resultStack) {
        stack.m_41774_(1);
        if (stack.m_41619_()) {
            blockSource.m_7727_().m_142346_(null, GameEvent.f_157816_, blockSource.m_7961_());
            return resultStack.m_41777_();
        } else {
            if (((DispenserBlockEntity)blockSource.m_8118_()).m_59237_(resultStack.m_41777_()) < 0) {
                defaultDispenseItemBehavior.m_6115_(blockSource, resultStack.m_41777_());
            }

            return stack;
        }
    }

    public ItemStack m_7498_(BlockSource blockSource, ItemStack emptyBottle) {
        // Success stays false unless one of the filling branches below sets it.
        m_123573_(false);
        ServerLevel serverLevel = blockSource.m_7727_();
        // The target is the block one step from the dispenser along its facing property.
        BlockPos blockPos = blockSource.m_7961_().m_121945_(blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_));
        BlockState blockState = serverLevel.m_8055_(blockPos);
        // The hive is matched by tag, property and class, and needs level 5 or above; it is then
        // told to release its bees before the result is made.
        if (blockState.m_204338_(BlockTags.f_13072_, (state) -> state.m_61138_(BeehiveBlock.f_49564_) && state.m_60734_() instanceof BeehiveBlock) && blockState.m_61143_(BeehiveBlock.f_49564_) >= 5) {
            ((BeehiveBlock)blockState.m_60734_()).m_49594_(serverLevel, blockState, blockPos, null, BeehiveBlockEntity.BeeReleaseStatus.BEE_RELEASED);
            m_123573_(true);
            return this.takeLiquid(blockSource, emptyBottle, new ItemStack(Items.f_42787_));
        } else if (serverLevel.m_6425_(blockPos).m_205070_(FluidTags.f_13131_)) {
            m_123573_(true);
            return this.takeLiquid(blockSource, emptyBottle, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_));
        } else if (serverLevel.m_6425_(blockPos).m_205070_(FluidTags.f_13132_)) {
            m_123573_(true);
            return this.takeLiquid(blockSource, emptyBottle, new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get()));
        } else if (blockState.m_60734_() == Blocks.f_152477_) {
            m_123573_(true);
            return this.takeLiquid(blockSource, emptyBottle, new ItemStack(LavaBottlesMod.LAVA_BOTTLE.get()));
        } else {
            return super.m_7498_(blockSource, emptyBottle);
        }
    }
}
