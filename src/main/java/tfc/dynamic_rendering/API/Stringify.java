/*
 * Writes a textured model out as Java source and reads quads back from text laid out that way.
 * `toString` emits one line-broken block per quad. `loadFromFile` does not compile that source: it
 * scans line by line for the exact marker lines the writer produces. It then parses the fixed
 * number of lines that follow each marker. Any change to the line breaks or suffixes in `toString`
 * must be mirrored in the loader's substring lengths.
 */
package tfc.dynamic_rendering.API;

import java.io.File;
import java.util.ArrayList;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;

public class Stringify
{
	public static String toString(TexturedModel mdl)
	{
		String string = "" +
				"import net.minecraft.client.Minecraft;\n" +
				"import net.minecraft.client.renderer.texture.AtlasTexture;\n" +
				"import net.minecraft.util.ResourceLocation;\n" +
				"import tfc.dynamic_rendering.API.TextureWrapper;\n" +
				"import tfc.dynamic_rendering.API.TexturedModel;\n" +
				"import tfc.dynamic_rendering.API.TexturedQuad;\n" +
				"import tfc.dynamic_rendering.API.Vec3d;\n\n" +
				"//The format of this file is actually really important to the model loader\n\n" +
				"public class vincelmdl {\n";
		
		string+="public TexturedModel createModel() {\n";
		
		// `i` counts the quads, and the array size is appended only after the loop has counted
		// them all. The generated source reuses the name `i` as its own index.
		int i=0;
		String quadListCreator = "" +
				"int i=0;\n" +
				"TexturedQuad[] qds=new TexturedQuad[";
		String textures = "";
		for(TexturedQuad qd:mdl.quads)
		{
			i++;
			String modifiers = "";
			// Each modifier gets its own line starting with `.`, which the loader matches with
			// `startsWith`.
			if(!qd.isPrimary)
				modifiers+="\n.setNotPrimary()";
			if(qd.isTransparent)
				modifiers+="\n.setTransparent()";
			// Each coordinate sits on its own line. Each x and y value ends in `,`, and each z
			// value ends in `),`. The last line of the block holds the quoted sprite name, which
			// is the text between the first and last `'` in `sprite.toString()`; for example,
			// `x'a:b'y` gives `a:b`.
			textures+= "" +
					"qds[i]=new TexturedQuad(new Vec3d(\n" +
					qd.vec1.x+",\n" +
					qd.vec1.y+",\n" +
					qd.vec1.z+"),\n" +
					"new Vec3d(\n" +
					qd.vec2.x+",\n" +
					qd.vec2.y+",\n" +
					qd.vec2.z+"),\n" +
					"new Vec3d(\n" +
					qd.vec3.x+",\n" +
					qd.vec3.y+",\n" +
					qd.vec3.z+"),\n" +
					"new Vec3d(\n" +
					qd.vec4.x+",\n" +
					qd.vec4.y+",\n" +
					qd.vec4.z+"),\n" +
					"new TextureWrapper(\n" +
					qd.wrapper.tx+",\n" +
					qd.wrapper.ty+",\n" +
					qd.wrapper.tw+",\n" +
					qd.wrapper.th+"),Minecraft.getInstance().getAtlasSpriteGetter(AtlasTexture.LOCATION_BLOCKS_TEXTURE).apply(new ResourceLocation(\n\""+
					qd.sprite.toString().substring(qd.sprite.toString().indexOf("'")+1, qd.sprite.toString().lastIndexOf("'"))+"\"\n)))"+
					modifiers+";\ni++;\n\n";
		}
		
		
		// With three quads this appends `3];`, completing the array declaration above the quad
		// blocks.
		quadListCreator+=i+"];\n";
		
		string+=quadListCreator;
		string+=textures;
		
		string+="return new TexturedModel(qds);\n";
		string+="}\n";
		string+="}";
		
		return string;
	}
	
	public static ArrayList<TexturedQuad> loadFromFile(File toLoad)
	{
		// Try-with-resources closes the scanner. Any exception, such as a missing file, a bad
		// number, or `nextLine` running past the end, makes the method return null instead of a
		// partial list.
		try(Scanner sc = new Scanner(toLoad))
		{
			
			Vec3d vec1 = null;
			Vec3d vec2 = null;
			Vec3d vec3 = null;
			Vec3d vec4 = null;
			TextureWrapper wrapper = null;
			ArrayList<TexturedQuad> qds = new ArrayList<>();
			
			while(sc.hasNextLine())
			{
				String line = sc.nextLine();
				// The next three lines are x, y and z. One character (`,`) is cut from the x and y
				// lines and two characters (`),`) from the z line. For example, `1.5,` gives 1.5
				// and `0.0),` gives 0.0.
				if(line.equals("qds[i]=new TexturedQuad(new Vec3d(")) //Start listening for vec1
				{
					String line1 = sc.nextLine();
					String line2 = sc.nextLine();
					String line3 = sc.nextLine();
					vec1 = new Vec3d(
							Double.parseDouble(line1.substring(0,line1.length()-1)),
							Double.parseDouble(line2.substring(0,line2.length()-1)),
							Double.parseDouble(line3.substring(0,line3.length()-2))
					);
				}
				else if(line.equals("new Vec3d(")) //Only listens when vec1 exists; fills vec2, then vec3, then vec4
				{
					String line1 = sc.nextLine();
					String line2 = sc.nextLine();
					String line3 = sc.nextLine();
					// The three lines are consumed even when `vec1` is null, so a stray vector
					// block before a quad marker is skipped. A fourth extra block would overwrite
					// `vec4`.
					if(vec1!=null)
					{
						double x = Double.parseDouble(line1.substring(0,line1.length()-1));
						double y = Double.parseDouble(line2.substring(0,line2.length()-1));
						double z = Double.parseDouble(line3.substring(0,line3.length()-2));
						if(vec2==null)
							vec2 = new Vec3d(x, y, z);
						else if(vec3==null)
							vec3 = new Vec3d(x, y, z);
						else
							vec4 = new Vec3d(x, y, z);
					}
				}
				else if(line.equals("new TextureWrapper(")) //Start listening for wrapper while everything else is done
				{
					String line1 = sc.nextLine();
					String line2 = sc.nextLine();
					String line3 = sc.nextLine();
					String line4 = sc.nextLine();
					String line5 = sc.nextLine();
					
					// The u, v and width lines drop their trailing `,`. The height line drops the
					// whole atlas-getter suffix that the writer appends after `th`. `line5` is the
					// quoted location, and `substring(1, length-1)` strips the quotes.
					double u = Double.parseDouble(line1.substring(0,line1.length()-1));
					double v = Double.parseDouble(line2.substring(0,line2.length()-1));
					double width = Double.parseDouble(line3.substring(0,line3.length()-1));
					double height = Double.parseDouble(line4.substring(0,line4.length()-"),Minecraft.getInstance().getAtlasSpriteGetter(AtlasTexture.LOCATION_BLOCKS_TEXTURE).apply(new ResourceLocation(".length()));
				
					wrapper = new TextureWrapper(u, v, width, height);
					ResourceLocation loc = new ResourceLocation(line5.substring(1,line5.length()-1));
					
					qds.add(new TexturedQuad(
							vec1,
							vec2,
							vec3,
							vec4,
							wrapper,
							Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(loc)
					));
					
					// Clearing the fields means the next quad's vectors fill from `vec2` again and
					// are ignored until a new quad marker sets `vec1`.
					vec1=null; //Reset
					vec2=null;
					vec3=null;
					vec4=null;
					wrapper=null;
				}
				else if(line.startsWith(".setNotPrimary()")) //Modifier applies to the last loaded quad
				{
					// If no quad has been added yet, `get(-1)` throws and the whole load returns
					// null.
					qds.get(qds.size()-1).setNotPrimary();
				}
				else if(line.startsWith(".setTransparent()")) //Modifier applies to the last loaded quad
				{
					qds.get(qds.size()-1).setTransparent();
				}
			}
			
			return qds;
		}
		catch(Exception e)
		{
			return null;
		}
	}
}
