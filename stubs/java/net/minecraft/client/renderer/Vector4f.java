// Stand-in for the game's (Minecraft 1.15) four-component vector.
package net.minecraft.client.renderer;

public final class Vector4f {
    private float x, y, z, w;

    public Vector4f(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float func_195910_a() {
        return x;
    }

    public float func_195913_b() {
        return y;
    }

    public float func_195914_c() {
        return z;
    }

    public float func_195915_d() {
        return w;
    }

    /** Transforms this vector in place. */
    public void func_229372_a_(Matrix4f matrix) {
        float[] m = matrix.m;
        float[] v = {x, y, z, w};
        x = m[0] * v[0] + m[1] * v[1] + m[2] * v[2] + m[3] * v[3];
        y = m[4] * v[0] + m[5] * v[1] + m[6] * v[2] + m[7] * v[3];
        z = m[8] * v[0] + m[9] * v[1] + m[10] * v[2] + m[11] * v[3];
        w = m[12] * v[0] + m[13] * v[1] + m[14] * v[2] + m[15] * v[3];
    }
}
