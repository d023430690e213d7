// Stand-in for the game's (Minecraft 1.15) render system: drawing is not rebuilt, so every call does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translatef(float x, float y, float z) {
    }

    public static void rotatef(float angle, float x, float y, float z) {
    }

    public static void scalef(float x, float y, float z) {
    }

    public static void scaled(double x, double y, double z) {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void clearCurrentColor() {
    }

    public static void enableTexture() {
    }

    public static void disableTexture() {
    }

    public static void disableDepthTest() {
    }
}
