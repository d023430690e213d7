/*
 * Four corner positions and the texture region a quad shows; Renderer writes the corners to its
 * buffer in order, vec1 to vec4.
 */
package tfc.dynamic_rendering.API;

public class Quad
{
	public Vec3d vec1;
	public Vec3d vec2;
	public Vec3d vec3;
	public Vec3d vec4;
	public TextureWrapper wrapper;
	
	public Quad(Vec3d vec1, Vec3d vec2, Vec3d vec3, Vec3d vec4, TextureWrapper wrapper)
	{
		this.vec1 = vec1;
		this.vec2 = vec2;
		this.vec3 = vec3;
		this.vec4 = vec4;
		this.wrapper = wrapper;
	}
}
