// Stand-in for the game's (Minecraft 1.15) input mappings: a key as a GLFW key code.
package net.minecraft.client.util;

public class InputMappings {
    public static final class Input {
        private final int keyCode;

        public Input(int keyCode) {
            this.keyCode = keyCode;
        }

        public int func_197937_c() {
            return keyCode;
        }
    }
}
