// Stand-in for the game's (Minecraft 1.15) font: 6 units a character. It draws nothing and keeps
// the strings drawn in the frame.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_211126_b(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return 6 * text.length();
    }
}
