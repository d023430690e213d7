// Stand-in for the game's (Minecraft 1.15) 4x4 matrix: row-major, each transform multiplied on the right.
package net.minecraft.client.renderer;

public final class Matrix4f {
    final float[] m;

    /**
     * Starts as the identity; the game's no-argument matrix is all zeros until it is set to
     * identity.
     */
    public Matrix4f() {
        this(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    private Matrix4f(float[] m) {
        this.m = m;
    }

    public Matrix4f(Quaternion rotation) {
        this();
        float[] r = new Matrix3f(rotation).m;
        for (int i = 0; i < 3; i++) {
            System.arraycopy(r, i * 3, m, i * 4, 3);
        }
    }

    public static Matrix4f translation(float x, float y, float z) {
        return new Matrix4f(new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public static Matrix4f scale(float x, float y, float z) {
        return new Matrix4f(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public Matrix4f copy() {
        return new Matrix4f(m.clone());
    }

    public void mul(Matrix4f other) {
        multiply(m, other.m, 4);
    }

    /** Sets a to a times b, both n by n. */
    static void multiply(float[] a, float[] b, int n) {
        float[] product = new float[n * n];
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                for (int k = 0; k < n; k++) {
                    product[row * n + col] += a[row * n + k] * b[k * n + col];
                }
            }
        }
        System.arraycopy(product, 0, a, 0, n * n);
    }
}
