/*
 * Draws an item stack from the quads currently held in Screen.quads. The shared list is copied
 * into an array, wrapped in a TexturedModel and rendered through the dynamic_rendering API after
 * fixed rotations and shifts are applied to the matrix stack. Any exception in that step is
 * swallowed, and the base renderer then runs as well.
 */
package tfc.vincel.Preview;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;

import tfc.dynamic_rendering.API.TexturedModel;
import tfc.dynamic_rendering.API.TexturedQuad;
import tfc.vincel.Screen;

public class Renderer extends ItemStackTileEntityRenderer
{
    @Override
    public void func_228364_a_(ItemStack itemStackIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        RenderSystem.pushMatrix();
        try {
            // The array is sized once from the shared list and filled by index, so the model gets
            // the quads present at that moment.
            TexturedQuad[] quads = new TexturedQuad[Screen.quads.size()];
            for(int i = 0; i < quads.length; i++)
            {
                quads[i] = Screen.quads.get(i);
            }
            // Order matters: each shift is applied in the frame already turned by the quaternion
            // before it.
            matrixStackIn.func_227863_a_(new Quaternion(90, 90, 90, true));
            matrixStackIn.func_227861_a_(0, -1, 0);
            matrixStackIn.func_227863_a_(new Quaternion(0, 90, 0, true));
            matrixStackIn.func_227861_a_(-1, 0, 0);
            tfc.dynamic_rendering.API.Renderer.renderTexturedModel(new TexturedModel(quads), bufferIn, matrixStackIn, combinedLightIn, combinedOverlayIn, true);
        } catch (Exception e)
        {
        }
        RenderSystem.popMatrix();
        super.func_228364_a_(itemStackIn, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
    }
}
