// Stand-in for the game.
package net.minecraft.core.dispenser;

public class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;

    public void m_123573_(boolean success) { this.success = success; }

    protected void playSound(net.minecraft.core.BlockSource source) {
        // Logs a sound name into the level's list instead of raising the game's dispense or fail
        // level event.
        source.m_7727_().sounds.add(success ? "dispenser.dispense" : "dispenser.fail");
    }
}
