package tfc.dynamic_rendering.API;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * A quad with a sprite. It starts primary and not transparent; the two setters return the same
 * quad so they can be chained.
 */
public class TexturedQuad extends Quad
{
	public TextureAtlasSprite sprite;
	public boolean isTransparent = false;
	public boolean isPrimary = true;
	
	public TexturedQuad(Vec3d vec1, Vec3d vec2, Vec3d vec3, Vec3d vec4, TextureWrapper wrapper, TextureAtlasSprite sprite)
	{
		super(vec1, vec2, vec3, vec4, wrapper);
		this.sprite = sprite;
	}
	
	public TexturedQuad setNotPrimary()
	{
		isPrimary = false;
		return this;
	}
	
	public TexturedQuad setTransparent()
	{
		isTransparent = true;
		return this;
	}
}
