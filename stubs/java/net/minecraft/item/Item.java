// Stand-in for the game's (Minecraft 1.15) item, with Forge's stack renderer property.
package net.minecraft.item;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.util.IItemProvider;

public class Item implements IItemProvider {
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;

    public Item(Item.Properties properties) {
        ister = properties.ister;
    }

    /**
     * Makes a new renderer on each call and throws when none was set; Forge makes one once and
     * falls back to the shared default renderer.
     */
    public ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        try {
            return ister.get().call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Properties {
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Item.Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
            this.ister = ister;
            return this;
        }
    }
}
