// Stand-in for the game's (Minecraft 1.15) world reader.
package net.minecraft.world;

public interface IBlockReader {
}
