/*
 * Checks the preview item and block, and the ItemModelReader that records what they draw. drawItem
 * renders the registered stack renderer test item into a fresh reader, and vertices flattens every
 * buffer the reader received into one list, in order. The item is expected to draw Screen.quads,
 * so each preview test sets that static list first. The block test compares the block's vertices
 * with the item's. Two tests call Renderer.renderTexturedModel directly to check each field the
 * reader records.
 */
package tfc.vincel.Preview;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.Vector4f;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import tfc.dynamic_rendering.API.Renderer;
import tfc.dynamic_rendering.API.TextureWrapper;
import tfc.dynamic_rendering.API.TexturedModel;
import tfc.dynamic_rendering.API.TexturedQuad;
import tfc.dynamic_rendering.API.Vec3d;
import tfc.vincel.Game;
import tfc.vincel.Registry;
import tfc.vincel.Screen;
import tfc.vincel.Utils.ItemModelReader;

class PreviewTest
{
	@Test
	void theItemDrawsTheEditorsQuadsThroughItsStackRenderer() throws Exception
	{
		Game.start();
		Screen.quads = new ArrayList<>(Arrays.asList(quad()));
		// With one quad in Screen.quads, the item is expected to draw exactly that quad's four
		// vertices.
		List<ItemModelReader.Vertex> drawn = vertices(drawItem(new MatrixStack()));
		// The four transforms of Preview.Renderer, in its order.
		MatrixStack expected = new MatrixStack();
		expected.func_227863_a_(new Quaternion(90, 90, 90, true));
		expected.func_227861_a_(0, -1, 0);
		expected.func_227863_a_(new Quaternion(0, 90, 0, true));
		expected.func_227861_a_(-1, 0, 0);
		// This is vec3 of quad(), with w set to 1 so the translations act on it; drawn vertex 2 is
		// vec3 because Renderer writes corners in order.
		Vector4f corner = new Vector4f(1, 1, 0, 1);
		corner.func_229372_a_(expected.func_227866_c_().func_227870_a_());
		assertEquals(4, drawn.size());
		assertEquals(Arrays.asList(corner.func_195910_a(), corner.func_195913_b(), corner.func_195914_c()),
				Arrays.asList((float) drawn.get(2).x, (float) drawn.get(2).y, (float) drawn.get(2).z));
		
		// The item reads Screen.quads each time it draws, so a quad added afterwards shows up,
		// giving 8 vertices.
		Screen.quads.add(quad());
		assertEquals(8, vertices(drawItem(new MatrixStack())).size());
	}
	
	@Test
	void theBlockDrawsThePreviewItemAtItsCentre() throws Exception
	{
		Game.start();
		Screen.quads = new ArrayList<>(Arrays.asList(quad()));
		List<ItemModelReader.Vertex> item = vertices(drawItem(new MatrixStack()));
		ItemModelReader block = new ItemModelReader();
		// Renders the block's tile entity, made by func_196283_a_, through the dispatcher into its
		// own reader with a fresh stack.
		TileEntityRendererDispatcher.field_147556_a.func_228850_a_(((Block) Registry.BLOCK.get()).func_196283_a_(null), 0, new MatrixStack(), block);
		List<ItemModelReader.Vertex> drawn = vertices(block);
		assertEquals(4, drawn.size());
		for(int i = 0; i < 4; i++)
		{
			// The block is expected to draw the item moved by 0.5 on each axis, to the centre of
			// the block, within float rounding.
			assertEquals(item.get(i).x + 0.5, drawn.get(i).x, 1e-5);
			assertEquals(item.get(i).y + 0.5, drawn.get(i).y, 1e-5);
			assertEquals(item.get(i).z + 0.5, drawn.get(i).z, 1e-5);
		}
	}
	
	@Test
	void theReaderRecordsEachVertexOfEachBuffer() throws Exception
	{
		Game.start();
		ItemModelReader reader = new ItemModelReader();
		TexturedQuad half = quad();
		// Halves the wrapper width, so u2 is taken at 0 + 8 and is expected to be 0.5 here, while
		// u1 at 0 is 0.
		half.wrapper.tw = 8;
		// Light 15728880 is 240 + 240 * 65536, so its low and high 16 bits give 240 and 240;
		// overlay 10 << 16 gives 0 and 10.
		Renderer.renderTexturedModel(new TexturedModel(new TexturedQuad[]{quad(), half}), reader, new MatrixStack(), 15728880, 10 << 16, true);
		// Renderer asks for a buffer once per quad and the reader keeps each one, so two quads
		// give two buffers.
		assertEquals(2, reader.vertexReaders.size());
		List<ItemModelReader.Vertex> drawn = reader.vertexReaders.get(1).vertices;
		assertEquals(4, drawn.size());
		// vec3, (1, 1, 0), is the top right of the texture's left half: u 0.5, v 0.
		ItemModelReader.Vertex vertex = drawn.get(2);
		assertEquals(Arrays.asList(1.0, 1.0, 0.0), Arrays.asList(vertex.x, vertex.y, vertex.z));
		// Renderer writes 255 for each colour channel, which the reader records as 1.
		assertEquals(Arrays.asList(1f, 1f, 1f, 1f), Arrays.asList(vertex.r, vertex.g, vertex.b, vertex.a));
		assertEquals(Arrays.asList(0.5f, 0f), Arrays.asList(vertex.tx, vertex.ty));
		assertEquals(Arrays.asList(0, 10, 240, 240), Arrays.asList(vertex.ou, vertex.ov, vertex.lu, vertex.lv));
		// Normal traced: the edges from vec1 are (0, 1, 0) and (1, 1, 0), and their cross product
		// (1*0 - 0*1, 0*1 - 0*0, 0*1 - 1*1) is (0, 0, -1), already of unit length.
		assertEquals(Arrays.asList(0f, 0f, -1f), Arrays.asList(vertex.nx, vertex.ny, vertex.nz));
		// vec1 is the bottom left corner of the texture, so it gets u1 = 0 and v2 = 1.
		assertEquals(Arrays.asList(0f, 1f), Arrays.asList(drawn.get(0).tx, drawn.get(0).ty));
	}
	
	@Test
	void transparentQuadsGoTranslucentOnlyWhenAsked() throws Exception
	{
		Game.start();
		TexturedModel model = new TexturedModel(new TexturedQuad[]{quad(), quad().setTransparent()});
		ItemModelReader reader = new ItemModelReader();
		// The model is drawn twice into one reader, once with translucency and once without, which
		// gives four buffers in order.
		Renderer.renderTexturedModel(model, reader, new MatrixStack(), 0, 0, true);
		Renderer.renderTexturedModel(model, reader, new MatrixStack(), 0, 0, false);
		List<String> types = new ArrayList<>();
		for(ItemModelReader.VertexReader buffer : reader.vertexReaders)
			types.add(buffer.type.toString());
		String cutout = "entity_cutout " + AtlasTexture.field_110575_b, translucent = "entity_translucent " + AtlasTexture.field_110575_b;
		// Only the transparent quad in the first pass goes translucent; without translucency, both
		// quads use the cutout type.
		assertEquals(Arrays.asList(cutout, translucent, cutout, cutout), types);
	}
	
	private static ItemModelReader drawItem(MatrixStack stack)
	{
		ItemModelReader reader = new ItemModelReader();
		// Draws with the NONE transform, light 15728880 and overlay 0 into a fresh reader.
		Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(Registry.STACK_RENDERER_TEST.get()), ItemCameraTransforms.TransformType.NONE, 15728880, 0, stack, reader);
		return reader;
	}
	
	private static List<ItemModelReader.Vertex> vertices(ItemModelReader reader)
	{
		List<ItemModelReader.Vertex> vertices = new ArrayList<>();
		// Buffers are joined in the order the reader got them, so the indices follow drawing
		// order.
		for(ItemModelReader.VertexReader buffer : reader.vertexReaders)
			vertices.addAll(buffer.vertices);
		return vertices;
	}
	
	private static TexturedQuad quad()
	{
		return new TexturedQuad(new Vec3d(0, 0, 0), new Vec3d(0, 1, 0), new Vec3d(1, 1, 0), new Vec3d(1, 0, 0), new TextureWrapper(0, 0, 16, 16),
				Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation("minecraft:block/dirt")));
	}
}
