// Stand-in for the game.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157816_ = new GameEvent("fluid_pickup"), f_157769_ = new GameEvent("fluid_place");
}
