/*
 * Static helpers that get and set the per-quad flags and the sprite of a `TexturedQuad`. Each
 * setter changes the quad it is given and returns that same object, so calls can be chained.
 */
package tfc.dynamic_rendering.API;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

public class QuadAccessor
{
	public static TexturedQuad setTransparency(TexturedQuad qd, boolean value)
	{
		qd.isTransparent=value;
		return qd;
	}
	
	public static boolean getTransparency(TexturedQuad qd)
	{
		return qd.isTransparent;
	}
	
	public static TexturedQuad setPrimary(TexturedQuad qd, boolean value)
	{
		qd.isPrimary=value;
		return qd;
	}
	
	public static boolean getIsPrime(TexturedQuad qd)
	{
		return qd.isPrimary;
	}
	
	public static TextureAtlasSprite getTexture(TexturedQuad qd)
	{
		return qd.sprite;
	}
	
	public static Quad setTexture(TexturedQuad qd, String texture)
	{
		// The string is parsed as a `ResourceLocation` and resolved to a sprite through
		// Minecraft's atlas sprite getter. The result replaces `sprite` in place.
		qd.sprite = Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation(texture));
		return qd;
	}
}
