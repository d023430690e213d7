// Stand-in for a sprite on the game's (Minecraft 1.15) block atlas: it exists for a name when
// assets/<namespace>/textures/<path>.png is on the classpath, sized as that PNG; any other name
// gives minecraft:missingno. Each sprite spans its whole atlas, so u and v run 0 to 1 across it.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;
    private final int width;
    private final int height;

    public TextureAtlasSprite(ResourceLocation location) {
        BufferedImage image = null;
        try (InputStream png = TextureAtlasSprite.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/textures/" + location.func_110623_a() + ".png")) {
            if (png != null) {
                image = ImageIO.read(png);
            }
        } catch (IOException ignored) {
        }
        name = image == null ? new ResourceLocation("minecraft:missingno") : location;
        width = image == null ? 16 : image.getWidth();
        height = image == null ? 16 : image.getHeight();
    }

    public float func_94214_a(double u) {
        return (float) (u / 16);
    }

    public float func_94207_b(double v) {
        return (float) (v / 16);
    }

    public int func_94211_a() {
        return width;
    }

    public int func_94216_b() {
        return height;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{name='" + name + "', width=" + width + ", height=" + height + "}";
    }
}
