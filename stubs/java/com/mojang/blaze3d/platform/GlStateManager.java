// Stand-in for the game's (Minecraft 1.15) GL state manager: drawing is not rebuilt, so it does nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void func_227621_I_() {
    }
}
