// Stand-in for the game's (Minecraft 1.15) literal text component.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String func_150254_d() {
        return text;
    }
}
