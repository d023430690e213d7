package tfc.dynamic_rendering.API;

/**
 * The part of a sprite a quad shows, in sixteenths of the sprite: 0, 0, 16, 16 is the whole sprite.
 */
public class TextureWrapper
{
	public double tx;
	public double ty;
	public double tw;
	public double th;
	
	public TextureWrapper(double tx, double ty, double tw, double th)
	{
		this.tx = tx;
		this.ty = ty;
		this.tw = tw;
		this.th = th;
	}
}
