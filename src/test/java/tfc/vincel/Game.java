package tfc.vincel;

import java.nio.file.Files;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once per test run into a new game folder, as the stand-in game's start does, and
 * drives it with the start's input lines.
 */
public final class Game
{
	private static boolean started;
	
	public static Minecraft start() throws Exception
	{
		if(!started)
		{
			started = true;
			ModLoader.load(Files.createTempDirectory("vincel").toFile());
		}
		return Minecraft.func_71410_x();
	}
	
	/**
	 * Shows the main menu on an empty quad list and presses G, which opens the editor.
	 */
	static Screen openEditor() throws Exception
	{
		Minecraft minecraft = start();
		Screen.quads = new ArrayList<>();
		minecraft.func_147108_a(new MainMenuScreen());
		Main.input("press 71");
		Main.input("release 71");
		return (Screen) minecraft.field_71462_r;
	}
	
	/**
	 * Releases, presses and releases the left button at x, y, so a button acts once; answers the
	 * frame after the last release.
	 */
	static String click(int[] at)
	{
		Main.input("up 0 " + at[0] + " " + at[1]);
		Main.input("down 0 " + at[0] + " " + at[1]);
		return Main.input("up 0 " + at[0] + " " + at[1]);
	}
}
