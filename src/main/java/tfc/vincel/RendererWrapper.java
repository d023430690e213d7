package tfc.vincel;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;

import tfc.dynamic_rendering.API.Renderer;
import tfc.dynamic_rendering.API.TexturedModel;

public class RendererWrapper
{
	/**
	 * Draws the model into the game's buffer source at the editor's current transform, scaled so
	 * one block spans the editor's 16-unit grid, at full brightness, and finishes the buffer.
	 */
	public static void RenderModelIntoGUI(TexturedModel model)
	{
		IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
		MatrixStack stack = new MatrixStack();
		stack.func_227862_a_(16, 16, 16);
		Renderer.renderTexturedModel(model, buffer, stack, 15728880, OverlayTexture.field_229196_a_, true);
		buffer.func_228461_a_();
	}
}
