// Stand-in for the game's (Minecraft 1.15) item stack: one item.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
    private final Item item;

    public ItemStack(IItemProvider item) {
        this.item = (Item) item;
    }

    public Item func_77973_b() {
        return item;
    }
}
