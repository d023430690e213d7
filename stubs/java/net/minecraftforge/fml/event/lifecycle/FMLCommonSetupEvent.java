// Stand-in for Forge's (1.15) FMLCommonSetupEvent, posted on the mod's bus while it loads.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
