// Stand-in for the game's (Minecraft 1.15) block materials: the one the mod names.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material();
}
