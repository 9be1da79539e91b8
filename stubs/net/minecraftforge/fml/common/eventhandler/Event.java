// Stand-in for Forge's Event: the base of what the bus posts.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
