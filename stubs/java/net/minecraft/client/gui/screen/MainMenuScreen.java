// Stand-in for the game's (Minecraft 1.15) main menu: it draws its title only.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class MainMenuScreen extends Screen {
    public MainMenuScreen() {
        super(new StringTextComponent("Main Menu"));
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        font.func_211126_b(title.func_150254_d(), width / 2f, 40, 16777215);
    }
}
