// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): sound channels.
package net.minecraft.util;

/**
 * Minecraft has more channels, MASTER first, so ordinals differ.
 */
public enum SoundCategory { BLOCKS, NEUTRAL, HOSTILE }
