/*
 * Checks what loading the mod leaves behind. The block, item and tile entity from Registry are
 * registered under vincel names, the editor key bound to 71 is registered with the client, and a
 * to_load/mdl.java file exists under the game folder's vincel_models. The test then opens the
 * editor from the main menu with G on an empty quad list and expects one default dirt quad.
 */
package tfc.vincel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest
{
	@Test
	void loadingRegistersTheModAndGOpensTheEditor() throws Exception
	{
		Minecraft minecraft = Game.start();
		assertSame(Registry.BLOCK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("vincel:render_test")));
		assertTrue(Registry.BLOCK.get() instanceof tfc.vincel.Preview.Block);
		assertSame(Registry.STACK_RENDERER_TEST.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("vincel:stack_renderer_test")));
		assertSame(Registry.TILE_ENTITY.get(), ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("vincel:render_test")));
		assertTrue(ClientRegistry.keyBindings.contains(Vincel.key));
		// 71 is the G key that the tests press to open the editor.
		assertEquals(71, Vincel.key.getKey().func_197937_c());
		// field_71412_D is the game folder, where loading is expected to have created
		// vincel_models/to_load/mdl.java.
		assertTrue(new File(minecraft.field_71412_D, "vincel_models" + File.separator + "to_load" + File.separator + "mdl.java").isFile());
		
		Screen.quads = new ArrayList<>();
		minecraft.func_147108_a(new MainMenuScreen());
		String frame = Main.input("press 71");
		assertTrue(minecraft.field_71462_r instanceof Screen);
		// On an empty list the editor shows a single dirt quad with vertex 1 selected, step size 1
		// and 4 vertices.
		assertTrue(frame.contains("vincel.gui.model_editor | minecraft:block/dirt.png | SelectedVertex: | 1 | Step Size:1.0 | Coords[ | x:0.0"), frame);
		assertTrue(frame.endsWith("vertices: 4"), frame);
	}
}
