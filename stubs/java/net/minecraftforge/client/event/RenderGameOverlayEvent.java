// Stand-in for Forge's (1.15) overlay event; the stand-in game draws no overlay, so none is posted.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
}
