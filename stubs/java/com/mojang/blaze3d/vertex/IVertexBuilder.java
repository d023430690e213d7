// Stand-in for the game's (Minecraft 1.15) vertex builder: the members the mod implements and calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.Vector4f;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    IVertexBuilder func_225583_a_(float u, float v);

    IVertexBuilder func_225585_a_(int u, int v);

    IVertexBuilder func_225587_b_(int u, int v);

    IVertexBuilder func_225584_a_(float x, float y, float z);

    void func_181675_d();

    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        Vector4f pos = new Vector4f(x, y, z, 1);
        pos.func_229372_a_(matrix);
        return func_225582_a_(pos.func_195910_a(), pos.func_195913_b(), pos.func_195914_c());
    }

    default IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z) {
        Vector3f normal = matrix.transform(x, y, z);
        return func_225584_a_(normal.func_195899_a(), normal.func_195900_b(), normal.func_195902_c());
    }
}
