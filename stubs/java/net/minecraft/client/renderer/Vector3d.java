// Stand-in for the game's (Minecraft 1.15) double vector.
package net.minecraft.client.renderer;

public class Vector3d {
    public final double field_181059_a;
    public final double field_181060_b;
    public final double field_181061_c;

    public Vector3d(double x, double y, double z) {
        field_181059_a = x;
        field_181060_b = y;
        field_181061_c = z;
    }
}
