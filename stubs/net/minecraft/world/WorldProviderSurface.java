// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the overworld's provider.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
}
