// Stand-in for Forge's (1.15) event base class.
package net.minecraftforge.eventbus.api;

public class Event {
}
