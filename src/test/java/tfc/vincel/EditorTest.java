/*
 * Tests the editor screen through input lines passed to Main.input, each of which answers the text
 * of a frame in which drawn items are separated by " | ". Every test begins with Game.openEditor,
 * which empties the shared static Screen.quads and presses G on the main menu. The editor then
 * holds one dirt quad with vertex 1 at 0, 0, 0 and a 0, 0, 16, 16 wrapper. Game.click releases,
 * presses and releases the left button, and most button checks read the frame it returns. Other
 * checks set editor fields directly or read Screen.quads and Vincel.dir. Because that state is
 * static, a test that changes Vincel.dir puts it back itself.
 */
package tfc.vincel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Vector3d;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import tfc.dynamic_rendering.API.Stringify;
import tfc.dynamic_rendering.API.TextureWrapper;
import tfc.dynamic_rendering.API.TexturedModel;
import tfc.dynamic_rendering.API.TexturedQuad;
import tfc.dynamic_rendering.API.Vec3d;

/**
 * Drives the editor through the stand-in game's input, at the places the editor draws its arrows
 * and buttons in a 427x240 GUI.
 */
class EditorTest
{
	/**
	 * Each pair is an x, y in GUI coordinates; the up and down arrows of one control are 3 apart
	 * in y, as 66 and 69 are for the vertex arrows.
	 */
	static final int[] VERTEX_UP = {264, 66}, VERTEX_DOWN = {264, 69}, STEP_UP = {260, 72};
	static final int[] X_UP = {256, 78}, Y_UP = {276, 78}, Z_DOWN = {294, 81};
	static final int[] U_UP = {258, 84}, V_UP = {278, 84}, WIDTH_DOWN = {300, 87}, HEIGHT_DOWN = {322, 87};
	static final int[] ADD = {230, 92}, DELETE = {260, 92}, MIRROR = {310, 92};
	static final int[] TRANSPARENCY = {250, 98}, PRIME = {290, 98}, SAVE = {240, 104}, LOAD = {270, 104}, IMPORT = {250, 110};
	
	@Test
	void gOpensTheEditorOnceAndEscPutsTheMenuBack() throws Exception
	{
		Minecraft minecraft = Game.start();
		Screen editor = Game.openEditor();
		// Vincel.currentScreen holds the screen G was pressed on, and Escape below puts it back.
		assertTrue(Vincel.currentScreen instanceof MainMenuScreen);
		// A second quad is added here so that the editor reopened at the end can show the list
		// survived, as Quad#1/2.
		Game.click(ADD);
		// G pressed inside the editor is typed into the texture name instead of opening another
		// editor, so the screen stays the same and the name ends in g.
		Main.input("press 71");
		assertSame(editor, minecraft.field_71462_r);
		assertTrue(editor.texture.endsWith("g"), editor.texture);
		Main.input("press 256");
		assertSame(Vincel.currentScreen, minecraft.field_71462_r);
		String frame = Main.input("press 71");
		// The new editor is a fresh Screen object, yet it shows both quads because Screen.quads is
		// static.
		assertNotSame(editor, minecraft.field_71462_r);
		assertTrue(frame.contains("Delete Quad#1/2"), frame);
	}
	
	@Test
	void theModelIsDrawnAndTurnsZoomsAndTogglesItsGrid() throws Exception
	{
		Screen editor = Game.openEditor();
		// Two quads give 8 vertices in the frame, four per quad.
		assertTrue(Game.click(ADD).endsWith("vertices: 8"));
		// One block spans the 16-unit grid: vec3 of the first quad, (1, 1, 0), is drawn at 16, 16.
		Vector3d corner = Minecraft.func_71410_x().func_228019_au_().func_228487_b_().vertices.get(2);
		assertEquals(16, corner.field_181059_a, 1e-6);
		assertEquals(16, corner.field_181060_b, 1e-6);
		Main.input("scroll 100 100 3");
		assertEquals(1.1, editor.scale, 1e-9);
		Main.input("down 1 100 100");
		Main.input("drag 1 100 100 5 7");
		Main.input("up 1 100 100");
		Main.input("drag 0 100 100 5 7");
		assertEquals(5, editor.yRot);
		assertEquals(-173, editor.xRot);
		Main.input("press 342");
		// Key 81 pressed with Alt (342) held leaves the grid hidden, and pressed again after Alt
		// is released it must not show the grid.
		Main.input("press 81");
		assertFalse(editor.showGrid);
		Main.input("release 342");
		Main.input("press 81");
		assertFalse(editor.showGrid);
	}
	
	@Test
	void theArrowsStepTheSelectedVertexAndTheStepSize() throws Exception
	{
		Game.openEditor();
		// One click up selects vertex 2, whose corner in the default quad is at 0, 1.
		assertTrue(Game.click(VERTEX_UP).contains("SelectedVertex: | 2 | Step Size:1.0 | Coords[ | x:0.0 | y:1.0"));
		Game.click(VERTEX_DOWN);
		Game.click(VERTEX_DOWN);
		// Three clicks down from vertex 2 are expected to end on vertex 1, not to go past it.
		String frame = Game.click(VERTEX_DOWN);
		assertTrue(frame.contains("SelectedVertex: | 1 | Step Size:1.0 | Coords[ | x:0.0 | y:0.0"), frame);
		// With no modifier key held, one step-up click moves the step size from 1 to 1.1.
		assertTrue(Game.click(STEP_UP).contains("Step Size:1.1"));
	}
	
	@Test
	void theCoordsArrowsMoveTheSelectedVertex() throws Exception
	{
		Game.openEditor();
		Game.click(X_UP);
		Game.click(Y_UP);
		String frame = Game.click(Z_DOWN);
		// At step size 1, X up, Y up and Z down move vertex 1 from 0, 0, 0 to 1, 1, -1, and the
		// change is written into vec1 of the stored quad.
		assertTrue(frame.contains("Coords[ | x:1.0 | y:1.0 | z:-1.0 | ]"), frame);
		Vec3d corner = Screen.quads.get(0).vec1;
		assertEquals(Arrays.asList(1.0, 1.0, -1.0), Arrays.asList(corner.x, corner.y, corner.z));
	}
	
	@Test
	void theTextureArrowsChangeTheWrapper() throws Exception
	{
		Game.openEditor();
		Game.click(U_UP);
		Game.click(V_UP);
		Game.click(WIDTH_DOWN);
		String frame = Game.click(HEIGHT_DOWN);
		// Each texture arrow moves its value by the step size of 1, so the wrapper goes from 0, 0,
		// 16, 16 to 1, 1, 15, 15.
		assertTrue(frame.contains("Texture[ | x:1.0 | y:1.0 | w:15.0 | h:15.0 | ]"), frame);
		TextureWrapper wrapper = Screen.quads.get(0).wrapper;
		assertEquals(Arrays.asList(1.0, 1.0, 15.0, 15.0), Arrays.asList(wrapper.tx, wrapper.ty, wrapper.tw, wrapper.th));
	}
	
	@Test
	void quadsAreAddedMirroredAndDeleted() throws Exception
	{
		Game.openEditor();
		TexturedQuad first = Screen.quads.get(0);
		// ADD appends a second quad while the first stays selected, as Quad#1/2 shows.
		assertTrue(Game.click(ADD).contains("Delete Quad#1/2 | Mirror Quad#1/2"));
		TexturedQuad added = Screen.quads.get(1);
		Game.click(MIRROR);
		TexturedQuad mirrored = Screen.quads.get(0);
		// Vec3d does not override equals, so this compares identities. The mirrored quad holds the
		// first quad's own corner objects in reverse order, and it takes the first quad's place at
		// index 0.
		assertEquals(Arrays.asList(first.vec4, first.vec3, first.vec2, first.vec1), Arrays.asList(mirrored.vec1, mirrored.vec2, mirrored.vec3, mirrored.vec4));
		assertSame(first.sprite, mirrored.sprite);
		// DELETE removes the selected quad 0, the mirrored one, which leaves only the added quad.
		assertTrue(Game.click(DELETE).contains("Delete Quad#1/1"));
		assertEquals(Collections.singletonList(added), Screen.quads);
	}
	
	@Test
	void theFlagsToggleOncePerClick() throws Exception
	{
		Game.openEditor();
		TexturedQuad quad = Screen.quads.get(0);
		// A stray up, then a down, then a move with the button still held: the flag is expected to
		// flip once, and the move does not flip it again.
		Main.input("up 0 250 98");
		Main.input("down 0 250 98");
		Main.input("move 250 98");
		assertTrue(quad.isTransparent);
		// The first up of this click ends the earlier hold, its down flips the flag back, and its
		// last up flips nothing.
		Game.click(TRANSPARENCY);
		assertFalse(quad.isTransparent);
		Game.click(PRIME);
		assertTrue(quad.isPrimary);
	}
	
	@Test
	void aTypedNameBecomesTheTexture() throws Exception
	{
		Game.openEditor();
		// One backspace per character of the default texture name clears the name.
		for(int i = 0; i < "minecraft:block/dirt".length(); i++)
			Main.input("press 259");
		String frame = type("vincel:gui/demo_");
		// A partial name is kept as typed and shown with .png added.
		assertTrue(frame.contains("vincel.gui.model_editor | vincel:gui/demo_.png |"), frame);
		frame = type("background");
		assertTrue(frame.contains("vincel.gui.model_editor | vincel:gui/demo_background.png |"), frame);
		assertTrue(frame.contains("w:256.0"), frame);
		// The finished name resolves to the demo background sprite on the selected quad.
		assertTrue(Screen.quads.get(0).sprite.toString().contains("'vincel:gui/demo_background'"));
	}
	
	@Test
	void saveWritesTheModelIntoTheModelsFolder() throws Exception
	{
		Game.openEditor();
		List<String> before = Arrays.asList(Vincel.dir.list());
		Game.click(SAVE);
		// The only new entry in the models folder should be the file this save wrote, named with
		// digits followed by .java.
		List<String> after = new ArrayList<>(Arrays.asList(Vincel.dir.list()));
		after.removeAll(before);
		assertEquals(1, after.size());
		assertTrue(after.get(0).matches("\\d+\\.java"), after.get(0));
		String saved = new String(Files.readAllBytes(new File(Vincel.dir, after.get(0)).toPath()), StandardCharsets.UTF_8);
		// The saved text is exactly what Stringify makes from the current quads.
		assertEquals(Stringify.toString(new TexturedModel(Screen.quads.toArray(new TexturedQuad[0]))), saved);
		
		File models = Vincel.dir;
		// The models folder is pointed at a subfolder that does not exist yet; one save is
		// expected to leave exactly one file there, so the folder gets created.
		Vincel.dir = new File(models, "removed");
		Game.click(SAVE);
		assertEquals(1, Vincel.dir.list().length);
		// Vincel.dir is static, so it is put back for the tests that run after this one.
		Vincel.dir = models;
	}
	
	@Test
	void loadTakesTheQuadsOfTheFileUnlessItIsBroken() throws Exception
	{
		Game.openEditor();
		TexturedQuad quad = new TexturedQuad(new Vec3d(1, 2, 3), new Vec3d(4, 5, 6), new Vec3d(7, 8, 9), new Vec3d(1, 0, 1), new TextureWrapper(1, 2, 3, 4),
				Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation("vincel:gui/demo_background"))).setTransparent();
		// Writes a two-quad model to the file that LOAD reads: a transparent quad at 1, 2, 3,
		// followed by the editor's current quad.
		Files.write(Vincel.fileLoad.toPath(), Stringify.toString(new TexturedModel(new TexturedQuad[]{quad, Screen.quads.get(0)})).getBytes(StandardCharsets.UTF_8));
		String frame = Game.click(LOAD);
		// After loading, quad 1 of the file is selected, so its sprite and its vertex 1 show in
		// the frame.
		assertTrue(frame.contains("vincel:gui/demo_background.png | SelectedVertex: | 1 | Step Size:1.0 | Coords[ | x:1.0 | y:2.0 | z:3.0"), frame);
		assertEquals(2, Screen.quads.size());
		assertTrue(Screen.quads.get(0).isTransparent && Screen.quads.get(0).isPrimary);
		assertFalse(Screen.quads.get(1).isPrimary);
		
		List<TexturedQuad> loaded = Screen.quads;
		// This file ends inside the first quad, so it cannot be read.
		Files.write(Vincel.fileLoad.toPath(), "qds[i]=new TexturedQuad(new Vec3d(\n1.0,\n".getBytes(StandardCharsets.UTF_8));
		Game.click(LOAD);
		// A failed load keeps the very same list object, so the editor's quads are untouched.
		assertSame(loaded, Screen.quads);
	}
	
	@Test
	void importAddsADirtQuadForEachQuadTheHeldItemDraws() throws Exception
	{
		Minecraft minecraft = Game.start();
		Game.openEditor();
		Game.click(ADD);
		minecraft.field_71439_g = null;
		// With field_71439_g null, IMPORT adds nothing and the frame still counts 8 vertices.
		assertTrue(Game.click(IMPORT).endsWith("vertices: 8"));
		Main.input("hold vincel:stack_renderer_test");
		Game.click(IMPORT);
		// The held item draws the editor's own quads, two of them here, so importing adds two dirt
		// quads: 2 + 2 = 4.
		assertEquals(4, Screen.quads.size());
		assertTrue(Screen.quads.get(3).sprite.toString().contains("'minecraft:block/dirt'"));
	}
	
	@Test
	void handleButtonsStepsOncePerHoldRoundsAndClamps() throws Exception
	{
		Screen editor = Game.openEditor();
		// Arrows drawn at 100, 100 are hit at 50, 51 (up) and 50, 54 (down).
		editor.leftDown = true;
		// A last press at time 0 counts as long ago, so the next call may step. Without resetting
		// it, a second call in the same hold gives the value back unchanged.
		editor.lastPressActivity = new Date(0);
		// Up arrow: 0.1 + 0.2 in doubles is 0.30000000000000004, so the exact 0.3 expected shows
		// that the result is rounded.
		assertEquals(0.3, editor.handleButtons(50, 51, 100, 100, 0.1, 0.2));
		assertEquals(0.1, editor.handleButtons(50, 51, 100, 100, 0.1, 0.2));
		editor.lastPressActivity = new Date(0);
		// Down arrow with the last argument true: 0.05 - 0.1 = -0.05 is clamped to 0, while the
		// same call without that argument below gives -0.05.
		assertEquals(0, editor.handleButtons(50, 54, 100, 100, 0.05, 0.1, true));
		editor.lastPressActivity = new Date(0);
		assertEquals(-0.05, editor.handleButtons(50, 54, 100, 100, 0.05, 0.1));
		editor.lastPressActivity = new Date(0);
		editor.leftDown = false;
		// With the left button up nothing steps, and the value comes back as given.
		assertEquals(0.1, editor.handleButtons(50, 51, 100, 100, 0.1, 0.2));
	}
	
	@Test
	void zoomStaysBetweenPointOneAndFour() throws Exception
	{
		Screen editor = Game.openEditor();
		// Zoom is clamped, so a huge scroll in either direction stops at 4 or at 0.1.
		Main.input("scroll 100 100 1000");
		assertEquals(4, editor.scale);
		Main.input("scroll 100 100 -1000");
		assertEquals(0.1, editor.scale);
	}
	
	@Test
	void modifierKeysSetTheStepSizeAmount() throws Exception
	{
		Screen editor = Game.openEditor();
		// Starting from 1, one step-up click gives 1.1 with no key, 1.001 with Shift (340), 1.0001
		// with Alt (342), 1.5 with key 341, and 1.005 with Shift and 341 together.
		assertStepSize(editor, 1.1);
		assertStepSize(editor, 1.001, 340);
		assertStepSize(editor, 1.0001, 342);
		assertStepSize(editor, 1.5, 341);
		assertStepSize(editor, 1.005, 340, 341);
	}
	
	@Test
	void typingSubstitutesShiftedKeysAndAltTypesNothing() throws Exception
	{
		Screen editor = Game.openEditor();
		editor.texture = "";
		// Unshifted, key 59 types ';' and key 45 types '-'; type then sends the same keys with
		// Shift held to get ':' and '_'.
		Main.input("press 59");
		Main.input("press 45");
		type(":_");
		Main.input("press 342");
		// With Alt held, the letter key adds nothing to the name.
		Main.input("press 65");
		Main.input("release 342");
		assertEquals(";-:_", editor.texture);
		for(int i = 0; i < 5; i++)
			Main.input("press 259");
		assertEquals("", editor.texture);
	}
	
	private static void assertStepSize(Screen editor, double expected, int... keys)
	{
		// Reset so that each expected value is what one click does to 1.
		editor.stepSize = 1;
		for(int key : keys)
			Main.input("press " + key);
		Game.click(STEP_UP);
		// Keys are released after the click so the next call starts with none held.
		for(int key : keys)
			Main.input("release " + key);
		assertEquals(expected, editor.stepSize, 1e-9);
	}
	
	/**
	 * Types the text key by key: ':' and '_' with Shift, letters and '/' by their own keys.
	 */
	private static String type(String text)
	{
		String frame = null;
		for(char c : text.toCharArray())
		{
			if(c == ':' || c == '_')
				Main.input("press 340");
			// A letter is sent as the code of its uppercase character and '/' as its own code; ':'
			// and '_' go out on the keys that type ';' and '-', with Shift held.
			frame = Main.input("press " + (c == ':' ? 59 : c == '_' ? 45 : (int) Character.toUpperCase(c)));
			if(c == ':' || c == '_')
				Main.input("release 340");
		}
		return frame;
	}
}
