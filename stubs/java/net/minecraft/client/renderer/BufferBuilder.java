// Stand-in for the game's (Minecraft 1.15) vertex buffer: it keeps each vertex's position and draws nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;

public class BufferBuilder implements IVertexBuilder {
    private final List<Vector3d> vertices;
    private Vector3d pos;

    BufferBuilder(List<Vector3d> vertices) {
        this.vertices = vertices;
    }

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        pos = new Vector3d(x, y, z);
        return this;
    }

    @Override
    public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    @Override
    public IVertexBuilder func_225585_a_(int u, int v) {
        return this;
    }

    @Override
    public IVertexBuilder func_225587_b_(int u, int v) {
        return this;
    }

    @Override
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        return this;
    }

    @Override
    public void func_181675_d() {
        // Keeps only the last position set; the game's buffer also writes the colour, texture,
        // light and normal values that this stub drops.
        vertices.add(pos);
    }
}
