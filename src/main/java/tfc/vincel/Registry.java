/*
 * Declares the mod's deferred registers for tile entity types, blocks and items under
 * `Vincel.ModID`, plus the entries registered through them. The entries only resolve after the
 * registers are attached to the mod event bus in the `Vincel` constructor.
 */
package tfc.vincel;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tfc.vincel.Preview.ItemProperties;

public class Registry
{
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, Vincel.ModID);
	/**
	 * The supplier calls `BLOCK.get()`, so it works only once the block entry has been created.
	 * The tile entity type shares the id `render_test` with the block.
	 */
	public static final RegistryObject<TileEntityType<?>> TILE_ENTITY = TILE_ENTITIES.register("render_test", () ->
			TileEntityType.Builder.func_223042_a(tfc.vincel.Preview.Block.tileEntity::new, Registry.BLOCK.get()).func_206865_a(null));
	
	public static final DeferredRegister<net.minecraft.block.Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, Vincel.ModID);
	public static final RegistryObject<net.minecraft.block.Block> BLOCK = BLOCKS.register("render_test", tfc.vincel.Preview.Block::new);
	
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, Vincel.ModID);
	/**
	 * The item is built with `ItemProperties` from the `Preview` package.
	 */
	public static final RegistryObject<Item> STACK_RENDERER_TEST = ITEMS.register("stack_renderer_test", () -> new Item(new ItemProperties()));
}
