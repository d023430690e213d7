// Stand-in for the game's (Minecraft 1.15) player: only the stack in its main hand.
package net.minecraft.client.entity.player;

import net.minecraft.item.ItemStack;

public class ClientPlayerEntity {
    private final ItemStack mainHand;

    public ClientPlayerEntity(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }
}
