// Stand-in for the game's (Minecraft 1.15) texture manager: binding draws nothing, and a texture
// that no resource on the classpath holds is reported on stderr.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        if (TextureManager.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null) {
            System.err.println("Warning: missing texture " + texture);
        }
    }
}
