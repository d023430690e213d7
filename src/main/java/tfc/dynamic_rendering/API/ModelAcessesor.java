/*
 * Static helpers that read and write the quads of a model in place, with no copying. Quads come
 * straight from the model's `quads` array. A vertex index picks a corner of a quad, and the same
 * corner rule is used for both writing and reading. Single coordinates are changed by writing
 * directly to the stored `Vec3d` fields.
 */
package tfc.dynamic_rendering.API;

public class ModelAcessesor
{
	public static TexturedQuad getQuad(TexturedModel mdl, int index)
	{
		return mdl.quads[index];
	}
	
	public static void setVertexPosX(TexturedModel mdl, int quad, int vertex, double newVal)
	{
		Quad qd = mdl.quads[quad];
		// The corner is the vertex index modulo 4, so vertex 5 maps to corner 1 (`vec2`). A
		// negative index such as -1 gives -1 in Java, which falls through to the `else` branch and
		// selects `vec4`.
		int corner = (vertex%4);
		if(corner==0)
			qd.vec1.x = newVal;
		else if(corner==1)
			qd.vec2.x = newVal;
		else if(corner==2)
			qd.vec3.x = newVal;
		else
			qd.vec4.x = newVal;
	}
	
	public static void setVertexPosY(TexturedModel mdl, int quad, int vertex, double newVal)
	{
		Quad qd = mdl.quads[quad];
		int corner = (vertex%4);
		if(corner==0)
			qd.vec1.y = newVal;
		else if(corner==1)
			qd.vec2.y = newVal;
		else if(corner==2)
			qd.vec3.y = newVal;
		else
			qd.vec4.y = newVal;
	}
	
	public static void setVertexPosZ(TexturedModel mdl, int quad, int vertex, double newVal)
	{
		Quad qd = mdl.quads[quad];
		int corner = (vertex%4);
		if(corner==0)
			qd.vec1.z = newVal;
		else if(corner==1)
			qd.vec2.z = newVal;
		else if(corner==2)
			qd.vec3.z = newVal;
		else
			qd.vec4.z = newVal;
	}
	
	public static TexturedQuad[] getQuads(TexturedModel mdl)
	{
		// This returns the model's own array, so assigning an element through it replaces that
		// quad in the model.
		return mdl.quads;
	}
	
	public static Quad getQuad(Model mdl, int index)
	{
		return mdl.quads[index];
	}
	
	public static Quad[] getQuads(Model mdl)
	{
		return mdl.quads;
	}
	
	public static Vec3d getVector(Quad qd, int index)
	{
		// Uses the same modulo-4 corner rule as the setters above, so index 6 returns `vec3`.
		int corner = (index%4);
		if(corner==0)
			return qd.vec1;
		else if(corner==1)
			return qd.vec2;
		else if(corner==2)
			return qd.vec3;
		else
			return qd.vec4;
	}
	
	public static double getX(Vec3d vec)
	{
		return vec.x;
	}
	
	public static double getY(Vec3d vec)
	{
		return vec.y;
	}
	
	public static double getZ(Vec3d vec)
	{
		return vec.z;
	}
}
