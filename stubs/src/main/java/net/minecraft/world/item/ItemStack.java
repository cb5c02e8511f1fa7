// Stand-in for the game.
package net.minecraft.world.item;

public class ItemStack {
    /**
     * EMPTY holds a null item where the game uses air; m_41619_ treats a null item as empty.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    public int count;
    public String potion;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Copies even an empty stack into a new one, where the game returns EMPTY itself.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.potion = potion;
        return copy;
    }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public String toString() {
        // Empty stacks print as empty and a potion shows in braces; the game prints the count and
        // item for any stack.
        return m_41619_() ? "empty" : count + " " + item + (potion == null ? "" : "{" + potion + "}");
    }
}
