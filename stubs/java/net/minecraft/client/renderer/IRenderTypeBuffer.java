// Stand-in for the game's (Minecraft 1.15) render type buffers.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);

    /** The game's buffer source: it keeps the positions of the vertices drawn into it until the frame ends. */
    class Impl implements IRenderTypeBuffer {
        public final List<Vector3d> vertices = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType renderType) {
            return new BufferBuilder(vertices);
        }

        /** Finishes drawing; the stand-in draws nothing. */
        public void func_228461_a_() {
        }
    }
}
