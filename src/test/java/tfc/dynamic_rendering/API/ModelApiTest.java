/*
 * Exercises the model accessor classes, the text form that Stringify writes and its loader. Each
 * test first calls Game.start so that sprites can be looked up from the block atlas. quad(offset)
 * builds a dirt quad whose corners shift with the offset, so quads in one model can be told apart.
 * describe flattens a quad's sprite, flags, wrapper and corners into one string, so two quads
 * compare by value. load writes text to a temporary file and hands it to Stringify.loadFromFile,
 * which the tests expect to give null for text it cannot read.
 */
package tfc.dynamic_rendering.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import tfc.vincel.Game;

class ModelApiTest
{
	@Test
	void callersReadAndChangeQuadsThroughTheApi() throws Exception
	{
		Game.start();
		TexturedQuad quad = quad(0);
		TexturedModel model = new TexturedModel(new TexturedQuad[]{quad});
		// Index 2 selects vec3, and the read-back goes through getQuads and getVector, so the
		// setter and the getter must agree on which corner an index names.
		ModelAcessesor.setVertexPosX(model, 0, 2, 5);
		assertEquals(5, ModelAcessesor.getX(ModelAcessesor.getVector(ModelAcessesor.getQuads(model)[0], 2)));
		// setPrimary hands back the quad it changes, since its result is what setTransparency
		// receives and returns; the next check reads both flags from the original object.
		assertSame(quad, QuadAccessor.setTransparency(QuadModifier.setPrimary(quad, false), true));
		assertTrue(QuadModifier.getTransparency(quad) && !QuadAccessor.getIsPrime(quad));
		assertSame(quad, QuadAccessor.setTexture(quad, "vincel:gui/demo_background"));
		// The test expects func_94211_a on the demo background sprite to give 256.
		assertEquals(256, QuadAccessor.getTexture(quad).func_94211_a());
		// A name the atlas does not know is not an error: the quad's sprite is expected to become
		// the atlas's missingno sprite.
		QuadAccessor.setTexture(quad, "vincel:no_such_texture");
		assertTrue(QuadAccessor.getTexture(quad).toString().contains("'minecraft:missingno'"));
		TextureWrapper wrapper = new TextureWrapper(1, 2, 3, 4);
		// setWrap stores the wrapper object itself, as the assertSame checks, so later changes to
		// that wrapper show on the quad.
		WrapperModifier.setWrap(quad, wrapper);
		assertSame(wrapper, WrapperModifier.getWrap(quad));
		// The four getters read tx, ty, tw and th, in that order.
		assertEquals(Arrays.asList(1.0, 2.0, 3.0, 4.0), Arrays.asList(WrapperModifier.getU(wrapper), WrapperModifier.getV(wrapper), WrapperModifier.getWidth(wrapper), WrapperModifier.getHeight(wrapper)));
	}
	
	@Test
	void cornerIndexIsTakenModuloFourAndNegativesGiveVec4() throws Exception
	{
		Game.start();
		TexturedQuad quad = quad(0);
		TexturedModel model = new TexturedModel(new TexturedQuad[]{quad});
		// Worked indices: 5 % 4 is 1, giving vec2, and 6 % 4 is 2, giving vec3. Java's % keeps the
		// sign, so -1, -2 and -3 stay negative, and each of them is expected to pick vec4.
		assertSame(quad.vec2, ModelAcessesor.getVector(quad, 5));
		assertSame(quad.vec4, ModelAcessesor.getVector(quad, -1));
		assertSame(quad.vec4, ModelAcessesor.getVector(quad, -2));
		ModelAcessesor.setVertexPosY(model, 0, 6, 9);
		ModelAcessesor.setVertexPosZ(model, 0, -3, 9);
		assertEquals(Arrays.asList(9.0, 9.0), Arrays.asList(quad.vec3.y, quad.vec4.z));
	}
	
	@Test
	void stringifyThenLoadGivesBackEveryQuad() throws Exception
	{
		Game.start();
		// Each quad has a different mix of the transparent and primary flags, and quads 0 and 1
		// also get a second sprite and fractional wrapper values. A loader that drops a flag, a
		// texture name or a decimal therefore fails the comparison.
		TexturedQuad[] quads = {quad(0).setTransparent(), quad(1).setNotPrimary(), quad(2).setNotPrimary().setTransparent(), quad(3)};
		QuadAccessor.setTexture(quads[0], "vincel:gui/demo_background");
		quads[1].wrapper = new TextureWrapper(1.5, 2.25, 3, 4);
		List<String> expected = new ArrayList<>();
		for(TexturedQuad quad : quads)
			expected.add(describe(quad));
		List<String> loaded = new ArrayList<>();
		// Round trip: Stringify writes the model as text, and load writes that text to a file and
		// reads it back; the quads must come back in the same order.
		for(TexturedQuad quad : load(Stringify.toString(new TexturedModel(quads))))
			loaded.add(describe(quad));
		assertEquals(expected, loaded);
	}
	
	@Test
	void loadFromFileGivesNullForTextItCannotRead() throws Exception
	{
		Game.start();
		String text = Stringify.toString(new TexturedModel(new TexturedQuad[]{quad(0)}));
		// The text is Java source that fills an array named qds, with each number on its own line;
		// the broken inputs below are cut or edited from it.
		assertTrue(text.contains("TexturedQuad[] qds=new TexturedQuad[1];\nqds[i]=new TexturedQuad(new Vec3d(\n0.0,\n0.0,\n0.0),\nnew Vec3d(\n"), text);
		assertNull(Stringify.loadFromFile(new File("no_such_model.java")));
		// The marker is 20 characters long, so adding 24 keeps 4 characters of the first wrapper's
		// numbers and drops the rest of the quad.
		assertNull(load(text.substring(0, text.indexOf("new TextureWrapper(\n") + 24)));
		// Replaces the first 0.0 coordinate with a word that is not a number.
		assertNull(load(text.replaceFirst("\n0\\.0,\n", "\nzero,\n")));
		// Puts a modifier call ahead of any quad, where it has nothing to apply to.
		assertNull(load(".setTransparent()\n" + text));
	}
	
	private static List<TexturedQuad> load(String text) throws Exception
	{
		File file = Files.createTempFile("mdl", ".java").toFile();
		// Each call makes a new file, which is removed when the test JVM exits.
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return Stringify.loadFromFile(file);
	}
	
	private static String describe(TexturedQuad quad)
	{
		// Sprites enter through their toString, so two quads match when their sprites print the
		// same.
		String text = quad.sprite + " " + quad.isTransparent + " " + quad.isPrimary + " " + quad.wrapper.tx + " " + quad.wrapper.ty + " " + quad.wrapper.tw + " " + quad.wrapper.th;
		for(Vec3d corner : new Vec3d[]{quad.vec1, quad.vec2, quad.vec3, quad.vec4})
			text += " " + corner.x + " " + corner.y + " " + corner.z;
		return text;
	}
	
	private static TexturedQuad quad(double offset)
	{
		// With the offset, vec1 moves along x, vec2 along z and vec4 along minus z, while vec3
		// stays at 1, 1.25, 0. Quads with different offsets therefore differ, and a non-integer y
		// is covered.
		return new TexturedQuad(new Vec3d(offset, 0, 0), new Vec3d(0, 1, offset), new Vec3d(1, 1.25, 0), new Vec3d(1, 0, -offset), new TextureWrapper(0, 0, 16, 16),
				Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation("minecraft:block/dirt")));
	}
}
