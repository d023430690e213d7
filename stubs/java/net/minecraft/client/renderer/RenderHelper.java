// Stand-in for the game's (Minecraft 1.15) lighting helper: drawing is not rebuilt, so it does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_227780_a_() {
    }

    public static void func_74518_a() {
    }
}
