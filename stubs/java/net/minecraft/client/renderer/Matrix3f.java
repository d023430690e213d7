// Stand-in for the game's (Minecraft 1.15) 3x3 normal matrix: row-major, each rotation multiplied on the right.
package net.minecraft.client.renderer;

public final class Matrix3f {
    final float[] m;

    /**
     * Starts as the identity, unlike the game's no-argument matrix, which is all zeros.
     */
    public Matrix3f() {
        this(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
    }

    private Matrix3f(float[] m) {
        this.m = m;
    }

    public Matrix3f(Quaternion q) {
        this(new float[]{
                1 - 2 * (q.y * q.y + q.z * q.z), 2 * (q.x * q.y - q.z * q.w), 2 * (q.x * q.z + q.y * q.w),
                2 * (q.x * q.y + q.z * q.w), 1 - 2 * (q.x * q.x + q.z * q.z), 2 * (q.y * q.z - q.x * q.w),
                2 * (q.x * q.z - q.y * q.w), 2 * (q.y * q.z + q.x * q.w), 1 - 2 * (q.x * q.x + q.y * q.y)});
    }

    public Matrix3f copy() {
        return new Matrix3f(m.clone());
    }

    public void mul(Matrix3f other) {
        Matrix4f.multiply(m, other.m, 3);
    }

    public Vector3f transform(float x, float y, float z) {
        return new Vector3f(m[0] * x + m[1] * y + m[2] * z, m[3] * x + m[4] * y + m[5] * z, m[6] * x + m[7] * y + m[8] * z);
    }
}
