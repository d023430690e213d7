// Stand-in for the game's (Minecraft 1.15) two-component float vector.
package net.minecraft.util.math;

public class Vec2f {
    public final float field_189982_i;
    public final float field_189983_j;

    public Vec2f(float x, float y) {
        field_189982_i = x;
        field_189983_j = y;
    }
}
