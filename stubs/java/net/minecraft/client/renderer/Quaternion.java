// Stand-in for the game's (Minecraft 1.15) quaternion, made from Euler angles.
package net.minecraft.client.renderer;

public final class Quaternion {
    final float x, y, z, w;

    /** Turns about x first, then about y, then about z. */
    public Quaternion(float x, float y, float z, boolean degrees) {
        float scale = degrees ? (float) Math.PI / 360 : 0.5f;
        float sx = (float) Math.sin(x * scale), cx = (float) Math.cos(x * scale);
        float sy = (float) Math.sin(y * scale), cy = (float) Math.cos(y * scale);
        float sz = (float) Math.sin(z * scale), cz = (float) Math.cos(z * scale);
        this.x = cz * cy * sx - sz * sy * cx;
        this.y = cz * sy * cx + sz * cy * sx;
        this.z = sz * cy * cx - cz * sy * sx;
        this.w = cz * cy * cx + sz * sy * sx;
    }
}
