/*
 * Captures vertex data instead of drawing it. Used as a render buffer, each getBuffer call adds a
 * new VertexReader for the requested type to vertexReaders. A reader keeps the latest value of
 * each vertex attribute, and func_181675_d copies them into a Vertex added to its vertices list.
 */
package tfc.vincel.Utils;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3d;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.Vector4f;
import net.minecraft.util.math.Vec2f;

public class ItemModelReader implements IRenderTypeBuffer {
    public ArrayList<VertexReader> vertexReaders = new ArrayList<>();

    @Override
    public IVertexBuilder getBuffer(RenderType renderType) {
        // A new reader is made on every call, even for a type seen before, so one type can appear
        // more than once.
        vertexReaders.add(new VertexReader(renderType));
        return vertexReaders.get(vertexReaders.size() - 1);
    }

    public static class VertexReader implements IVertexBuilder {
        public ArrayList<Vertex> vertices = new ArrayList<>();
        public RenderType type;
        public Vector3d pos;
        Vector4f color;
        Vec2f tex;
        Vec2f overlay;
        Vec2f lightmap;
        Vector3f normal;

        public VertexReader(RenderType type) {
            this.type = type;
        }

        @Override
        public IVertexBuilder func_225582_a_(double x, double y, double z) {
            pos = new Vector3d(x, y, z);
            return this;
        }

        @Override
        public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
            // Channels arrive as 0–255 ints and are stored scaled to 0–1; red 255 becomes 1.0, 128
            // about 0.502.
            color = new Vector4f(red / 255f, green / 255f, blue / 255f, alpha / 255f);
            return this;
        }

        @Override
        public IVertexBuilder func_225583_a_(float u, float v) {
            tex = new Vec2f(u, v);
            return this;
        }

        @Override
        public IVertexBuilder func_225585_a_(int u, int v) {
            overlay = new Vec2f(u, v);
            return this;
        }

        @Override
        public IVertexBuilder func_225587_b_(int u, int v) {
            lightmap = new Vec2f(u, v);
            return this;
        }

        @Override
        public IVertexBuilder func_225584_a_(float x, float y, float z) {
            normal = new Vector3f(x, y, z);
            return this;
        }

        @Override
        public void func_181675_d() {
            // Every attribute must have been set at least once, or its field is still null; set
            // values persist, so a vertex that skips a setter reuses the previous value.
            Vertex vertex = new Vertex();
            vertex.x = pos.field_181059_a;
            vertex.y = pos.field_181060_b;
            vertex.z = pos.field_181061_c;

            vertex.tx = tex.field_189982_i;
            vertex.ty = tex.field_189983_j;

            // Overlay and lightmap pairs were stored as floats and are cast back to int, which is
            // exact for ints up to 2^24 in size.
            vertex.ou = (int) overlay.field_189982_i;
            vertex.ov = (int) overlay.field_189983_j;

            vertex.lu = (int) lightmap.field_189982_i;
            vertex.lv = (int) lightmap.field_189983_j;

            vertex.r = color.func_195910_a();
            vertex.g = color.func_195913_b();
            vertex.b = color.func_195914_c();
            vertex.a = color.func_195915_d();

            vertex.nx = normal.func_195899_a();
            vertex.ny = normal.func_195900_b();
            vertex.nz = normal.func_195902_c();

            vertices.add(vertex);
        }
    }

    public static class Vertex {
        public double x, y, z;
        public float r, g, b, a;
        public float tx, ty;
        public int lu, lv;
        public int ou, ov;
        public float nx, ny, nz;
    }
}
