// Stand-in for Forge's (1.15) client registry: key bindings are kept, tile entity renderers are
// handed to the dispatcher.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    public static final List<KeyBinding> keyBindings = new ArrayList<>();

    /**
     * Forge appends the key to the game settings' key bindings; this stub only keeps it in its
     * list.
     */
    public static void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;
        dispatcher.renderers.put(type, factory.apply(dispatcher));
    }
}
