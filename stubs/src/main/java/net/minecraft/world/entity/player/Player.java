// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Map<String, Integer> stats = new HashMap<>();
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Counts each call under a string key; the game awards Stat objects.
     */
    public void m_36246_(String stat) { stats.merge(stat, 1, Integer::sum); }
    public Abilities m_150110_() { return abilities; }
    public double getReachDistance() { return abilities.f_35937_ ? 5.0 : 4.5; }
    public double getBlockReach() { return getReachDistance(); }
    /**
     * Always appends a new entry and never fails, where the game's inventory merges into matching
     * stacks and can run out of room.
     */
    public void addItem(ItemStack stack) { inventory.add(stack); }

    public InteractionResult useItem(InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) { return event.getCancellationResult(); }
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) { return InteractionResult.PASS; }
        InteractionResultHolder<ItemStack> used = stack.m_41720_().m_7203_(f_19853_, this, hand);
        // The returned stack replaces the hand, so a bottle shrunk to 0 stays in hand reading as
        // empty; the game also checks cooldowns and spectators first.
        m_21008_(hand, used.object());
        return used.result();
    }

    public InteractionResult clickBlock(BlockPos pos, InteractionHand hand) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos);
        // Only posts the event: uncancelled, the click gives PASS and neither block nor item is
        // used, where the game goes on to both.
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
