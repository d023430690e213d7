// Stand-in for Forge's (1.15) tool types: the one the mod names.
package net.minecraftforge.common;

public class ToolType {
    public static final ToolType PICKAXE = new ToolType();
}
