// Stand-in for the game's (Minecraft 1.15) tile entity renderer dispatcher: it draws a tile entity
// with the renderer bound for its type, at full brightness and with no overlay.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> void func_228850_a_(E tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        TileEntityRenderer<E> renderer = (TileEntityRenderer<E>) renderers.get(tileEntity.func_200662_C());
        if (renderer != null) {
            renderer.func_225616_a_(tileEntity, partialTicks, matrixStack, buffer, 15728880, OverlayTexture.field_229196_a_);
        }
    }
}
