/*
 * A block that carries a tile entity: each call to func_196283_a_ builds a new tileEntity whose
 * type comes from Registry.TILE_ENTITY, which RendererBlock is written to draw.
 */
package tfc.vincel.Preview;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

import tfc.vincel.Registry;

public class Block extends net.minecraft.block.Block implements ITileEntityProvider {
    public Block() {
        // The block needs a pickaxe at harvest level 0; the other chained setters receive their
        // numeric and sound arguments as written.
        super(net.minecraft.block.Block.Properties.func_200945_a(Material.field_151576_e)
                        .func_200948_a(3, 40.0F)
                        .func_200947_a(SoundType.field_185851_d)
                        .harvestLevel(0)
                        .func_226896_b_()
                        .harvestTool(ToolType.PICKAXE)
        );
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new tileEntity();
    }

    public static class tileEntity extends TileEntity {

        public tileEntity() {
            // The registry entry is read on every construction, so the tile entity type must
            // already be registered by then.
            super(Registry.TILE_ENTITY.get());
        }

    }

}
