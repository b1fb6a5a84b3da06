// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): block render layers.
package net.minecraft.util;

/**
 * Minecraft also has TRANSLUCENT after CUTOUT.
 */
public enum BlockRenderLayer { SOLID, CUTOUT_MIPPED, CUTOUT }
