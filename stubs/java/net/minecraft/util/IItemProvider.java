// Stand-in for the game's (Minecraft 1.15) item provider: only items provide here.
package net.minecraft.util;

public interface IItemProvider {
}
