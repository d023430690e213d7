/*
 * Static get/set helpers for a quad's `TextureWrapper` and for reading its four values. U, v,
 * width and height map to the fields `tx`, `ty`, `tw` and `th`. Setting a wrapper stores the given
 * object itself.
 */
package tfc.dynamic_rendering.API;

public class WrapperModifier
{
	public static void setWrap(Quad qd, TextureWrapper wrapper)
	{
		qd.wrapper = wrapper;
	}
	
	public static TextureWrapper getWrap(Quad qd)
	{
		return qd.wrapper;
	}
	
	public static double getU(TextureWrapper wrapper)
	{
		return wrapper.tx;
	}
	
	public static double getV(TextureWrapper wrapper)
	{
		return wrapper.ty;
	}
	
	public static double getWidth(TextureWrapper wrapper)
	{
		return wrapper.tw;
	}
	
	public static double getHeight(TextureWrapper wrapper)
	{
		return wrapper.th;
	}
}
