package tfc.dynamic_rendering.API;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.AtlasTexture;

public class Renderer
{
	/**
	 * Draws each quad as its four corners in order through the stack's current matrix, white, with
	 * its sprite mapped across its wrapper. When translucency is true, quads marked transparent go
	 * to a translucent render type; all others go to a cutout one, both on the block atlas.
	 */
	public static void renderTexturedModel(TexturedModel mdl, IRenderTypeBuffer buffer, MatrixStack stack, int light, int overlay, boolean translucency)
	{
		MatrixStack.Entry entry = stack.func_227866_c_();
		for(TexturedQuad qd:mdl.quads)
		{
			IVertexBuilder builder = buffer.getBuffer(translucency && qd.isTransparent ? RenderType.func_228644_e_(AtlasTexture.field_110575_b) : RenderType.func_228638_b_(AtlasTexture.field_110575_b));
			// The normal is the cross product of the edges from vec1 to vec2 and vec3, so the
			// corners turn anticlockwise seen from the side it points to.
			double ax = qd.vec2.x - qd.vec1.x, ay = qd.vec2.y - qd.vec1.y, az = qd.vec2.z - qd.vec1.z;
			double bx = qd.vec3.x - qd.vec1.x, by = qd.vec3.y - qd.vec1.y, bz = qd.vec3.z - qd.vec1.z;
			float nx = (float) (ay * bz - az * by);
			float ny = (float) (az * bx - ax * bz);
			float nz = (float) (ax * by - ay * bx);
			float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
			if(length > 0)
			{
				nx /= length;
				ny /= length;
				nz /= length;
			}
			// vec1 is the bottom left corner of the texture, vec2 the top left, vec3 the top right.
			float u1 = qd.sprite.func_94214_a(qd.wrapper.tx);
			float u2 = qd.sprite.func_94214_a(qd.wrapper.tx + qd.wrapper.tw);
			float v1 = qd.sprite.func_94207_b(qd.wrapper.ty);
			float v2 = qd.sprite.func_94207_b(qd.wrapper.ty + qd.wrapper.th);
			vertex(builder, entry, qd.vec1, u1, v2, light, overlay, nx, ny, nz);
			vertex(builder, entry, qd.vec2, u1, v1, light, overlay, nx, ny, nz);
			vertex(builder, entry, qd.vec3, u2, v1, light, overlay, nx, ny, nz);
			vertex(builder, entry, qd.vec4, u2, v2, light, overlay, nx, ny, nz);
		}
	}
	
	private static void vertex(IVertexBuilder builder, MatrixStack.Entry entry, Vec3d pos, float u, float v, int light, int overlay, float nx, float ny, float nz)
	{
		builder.func_227888_a_(entry.func_227870_a_(), (float) pos.x, (float) pos.y, (float) pos.z)
				.func_225586_a_(255, 255, 255, 255)
				.func_225583_a_(u, v)
				.func_225585_a_(overlay & 0xFFFF, overlay >> 16 & 0xFFFF)
				.func_225587_b_(light & 0xFFFF, light >> 16 & 0xFFFF)
				.func_227887_a_(entry.func_227872_b_(), nx, ny, nz)
				.func_181675_d();
	}
}
