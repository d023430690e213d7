/*
 * Holds the array of quads it is given, storing the reference without copying.
 */
package tfc.dynamic_rendering.API;

public class Model
{
	public Quad[] quads;
	
	public Model(Quad[] quads)
	{
		this.quads = quads;
	}
}
