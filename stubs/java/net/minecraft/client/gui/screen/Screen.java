// Stand-in for the game's (Minecraft 1.15) screen: it keeps the client, font and size it is shown
// with, and closes on Esc. Drawing is not rebuilt.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class Screen {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width;
    public int height;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.field_71466_p;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Esc always closes the screen here, unlike the game's screen, which first asks whether it
     * should close on Esc and hands other keys, Tab included, to its focused widget.
     */
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        if (key == 256) {
            onClose();
            return true;
        }
        return false;
    }

    public boolean func_223281_a_(int key, int scanCode, int modifiers) {
        return false;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        return false;
    }

    public void onClose() {
        minecraft.func_147108_a(null);
    }

    public void resize(Minecraft minecraft, int width, int height) {
        init(minecraft, width, height);
    }

    public void blit(int x, int y, int u, int v, int width, int height) {
    }
}
