// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, DispenserBlockEntity> dispensers = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>(), gameEvents = new ArrayList<>();
    public final List<ItemParticleOption> particles = new ArrayList<>();
    public int border = 30000000;

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultState()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /**
     * The flags are ignored: no neighbour or client updates happen, as they would in the game.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos).equals(state)) { return false; }
        blocks.put(pos, state);
        return true;
    }

    /**
     * The drop flag is ignored: no items, particles or sound come of it, unlike the game.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.AIR.defaultState(), 3);
    }

    public boolean m_7966_(Player player, BlockPos pos) { return Math.abs(pos.x()) < border && Math.abs(pos.z()) < border; }

    public DispenserBlockEntity dispenser(BlockPos pos) {
        return dispensers.computeIfAbsent(pos, p -> new DispenserBlockEntity());
    }

    public BlockHitResult m_45547_(ClipContext context) {
        double[] from = {context.from.f_82479_, context.from.f_82480_, context.from.f_82481_};
        double[] d = {context.to.f_82479_ - from[0], context.to.f_82480_ - from[1], context.to.f_82481_ - from[2]};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(from[i]);
            step[i] = d[i] > 0 ? 1 : -1;
            next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (cell[i] + (d[i] > 0 ? 1 : 0) - from[i]) / d[i];
        }
        Direction face = Direction.UP;
        int axis = -1;
        for (double t = 0; t <= 1; ) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (context.stopsAt(m_8055_(pos))) {
                double[] at = {from[0] + d[0] * t, from[1] + d[1] * t, from[2] + d[2] * t};
                if (axis >= 0) { at[axis] = cell[axis] + (step[axis] > 0 ? 0 : 1); }
                return new BlockHitResult(new Vec3(at[0], at[1], at[2]), face, pos, false);
            }
            axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[axis];
            next[axis] += Math.abs(1 / d[axis]);
            cell[axis] += step[axis];
            face = Direction.of(axis, -step[axis]);
        }
        return new BlockHitResult(context.to, face, new BlockPos(context.to), true);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Only the sound is recorded; position, volume and pitch are dropped and nothing is played.
     */
    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event.name() + " " + pos); }
    /**
     * Calls the entity's handler directly, where a game server only sends the event to clients.
     */
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }

    public void m_7106_(ItemParticleOption particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof Projectile projectile && !projectile.removed) { projectile.tick(); }
        }
        entities.removeIf(entity -> entity.removed);
    }
}
