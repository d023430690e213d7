/*
 * Draws the Preview block's tile entity by rendering an item stack of Registry.STACK_RENDERER_TEST
 * at the block's centre, so the block shows whatever that item's renderer produces.
 */
package tfc.vincel.Preview;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;

import tfc.vincel.Registry;

public class RendererBlock extends TileEntityRenderer<Block.tileEntity> {

    public RendererBlock(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(Block.tileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Pushing here and popping afterwards keeps the half-block shift to the centre from
        // carrying over into later draws that share this matrix stack.
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.5,0.5,0.5);
        // A fresh stack is built on every frame, and TransformType.NONE applies no display
        // transform for any camera view.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(Registry.STACK_RENDERER_TEST.get()), ItemCameraTransforms.TransformType.NONE, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
        matrixStackIn.func_227865_b_();
    }

}
