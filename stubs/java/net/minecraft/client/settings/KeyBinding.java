// Stand-in for the game's (Minecraft 1.15) key binding: its key, with the default never rebound.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    private final InputMappings.Input key;

    public KeyBinding(String description, int keyCode, String category) {
        key = new InputMappings.Input(keyCode);
    }

    public InputMappings.Input getKey() {
        return key;
    }
}
