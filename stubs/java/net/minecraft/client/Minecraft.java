// Stand-in for the game's (Minecraft 1.15) client: the game folder, the open screen, the player and
// the helpers the mod calls. It starts GLFW headless, so key names can be asked for.
package net.minecraft.client;

import java.io.File;
import java.util.function.Function;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static Minecraft instance;

    public final File field_71412_D;
    public Screen field_71462_r;
    public ClientPlayerEntity field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        instance = this;
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        GLFW.glfwInit();
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows the screen at the GUI size of an 854x480 window at scale 2. */
    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    /** The stand-in has the block atlas only. */
    public Function<ResourceLocation, TextureAtlasSprite> func_228015_a_(ResourceLocation atlas) {
        return TextureAtlasSprite::new;
    }

    public RenderTypeBuffers func_228019_au_() {
        return renderTypeBuffers;
    }
}
