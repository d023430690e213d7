// Stand-in for the game's (Minecraft 1.15) item renderer: an item whose model
// assets/<namespace>/models/item/<name>.json has the parent builtin/entity is drawn by its stack
// renderer; any other item draws nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        Item item = stack.func_77973_b();
        ResourceLocation name = ForgeRegistries.ITEMS.getKey(item);
        InputStream model = name == null ? null : ItemRenderer.class.getClassLoader().getResourceAsStream("assets/" + name.func_110624_b() + "/models/item/" + name.func_110623_a() + ".json");
        if (model == null) {
            return;
        }
        try (Scanner json = new Scanner(model, "UTF-8")) {
            if (json.useDelimiter("\\A").next().matches("(?s).*\"parent\"\\s*:\\s*\"builtin/entity\".*")) {
                item.getItemStackTileEntityRenderer().func_228364_a_(stack, matrixStack, buffer, light, overlay);
            }
        }
    }
}
