/*
 * Holds the textured quads that Renderer draws, with one buffer request per quad.
 */
package tfc.dynamic_rendering.API;

public class TexturedModel
{
	public TexturedQuad[] quads;
	
	public TexturedModel(TexturedQuad[] quads)
	{
		this.quads = quads;
	}
}
