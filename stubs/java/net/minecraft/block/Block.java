// Stand-in for the game's (Minecraft 1.15) block: its properties are taken and have no effect.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class Block {
    /**
     * Every setter here ignores its argument and the block keeps nothing, unlike the game's, which
     * uses them.
     */
    public Block(Block.Properties properties) {
    }

    public static class Properties {
        public static Block.Properties func_200945_a(Material material) {
            return new Block.Properties();
        }

        public Block.Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Block.Properties func_200947_a(SoundType sound) {
            return this;
        }

        public Block.Properties harvestLevel(int level) {
            return this;
        }

        public Block.Properties func_226896_b_() {
            return this;
        }

        public Block.Properties harvestTool(ToolType tool) {
            return this;
        }
    }
}
