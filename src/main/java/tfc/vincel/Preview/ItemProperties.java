/*
 * Item properties whose items are drawn by the Preview Renderer.
 */
package tfc.vincel.Preview;

import net.minecraft.item.Item;

public class ItemProperties extends Item.Properties {
    public ItemProperties() {
        setISTER(() -> Renderer::new);
    }
}
