// Stand-in for Forge 1.12.2 (host stand-in, not the game): the pre-initialisation phase, passed to @Mod.EventHandler methods by the start.
package net.minecraftforge.fml.common.event;

/**
 * Empty here; Forge's carries the mod log and the suggested config file.
 */
public class FMLPreInitializationEvent {
}
