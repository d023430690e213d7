// Stand-in for the game's (Minecraft 1.15) block sounds: the one the mod names.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType();
}
