// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    public static final BlockState.Property<Direction> f_52659_ = new BlockState.Property<>("facing");
    public static final Map<Item, DispenseItemBehavior> BEHAVIOURS = new HashMap<>();
    private static final DispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

    DispenserBlock() { super("dispenser", false, null); }
    public BlockState defaultState() { return new BlockState(this, Map.of(f_52659_, Direction.NORTH)); }
    public static void m_52672_(Item item, DispenseItemBehavior behaviour) { BEHAVIOURS.put(item, behaviour); }

    public static void dispense(ServerLevel level, BlockPos pos) {
        DispenserBlockEntity dispenser = level.dispenser(pos);
        // Takes the first filled slot, where the game picks a random one; an empty dispenser does
        // nothing here.
        for (int i = 0; i < dispenser.slots.length; i++) {
            ItemStack stack = dispenser.slots[i];
            if (!stack.m_41619_()) {
                BlockSource source = new BlockSource(level, pos, level.m_8055_(pos), dispenser);
                dispenser.slots[i] = BEHAVIOURS.getOrDefault(stack.m_41720_(), DEFAULT).m_6115_(source, stack);
                return;
            }
        }
    }

    public static Position dispensePosition(net.minecraft.core.BlockSource source) {
        Direction facing = source.m_6414_().m_61143_(f_52659_);
        BlockPos pos = source.m_7961_();
        return new Vec3(pos.x() + 0.5 + 0.7 * facing.x, pos.y() + 0.5 + 0.7 * facing.y, pos.z() + 0.5 + 0.7 * facing.z);
    }
}
