// Stand-in for the game's (Minecraft 1.15) matrix stack: real push, pop, translate, rotate and scale.
// Normals follow the rotations only.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.add(new Entry(new Matrix4f(), new Matrix3f()));
    }

    public void func_227860_a_() {
        Entry top = stack.getLast();
        stack.add(new Entry(top.matrix.copy(), top.normal.copy()));
    }

    public void func_227865_b_() {
        stack.removeLast();
    }

    public void func_227861_a_(double x, double y, double z) {
        stack.getLast().matrix.mul(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    /**
     * Unlike the game's scale, which also adjusts the normal matrix for uneven or negative
     * factors, this stub multiplies only the position matrix.
     */
    public void func_227862_a_(float x, float y, float z) {
        stack.getLast().matrix.mul(Matrix4f.scale(x, y, z));
    }

    public void func_227863_a_(Quaternion rotation) {
        stack.getLast().matrix.mul(new Matrix4f(rotation));
        stack.getLast().normal.mul(new Matrix3f(rotation));
    }

    public Entry func_227866_c_() {
        return stack.getLast();
    }

    public static final class Entry {
        private final Matrix4f matrix;
        private final Matrix3f normal;

        Entry(Matrix4f matrix, Matrix3f normal) {
            this.matrix = matrix;
            this.normal = normal;
        }

        public Matrix4f func_227870_a_() {
            return matrix;
        }

        public Matrix3f func_227872_b_() {
            return normal;
        }
    }
}
