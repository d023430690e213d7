// Stand-in for the game's (Minecraft 1.15) text component.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150254_d();
}
