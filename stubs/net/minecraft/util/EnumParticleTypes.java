// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the particle kinds the code names.
package net.minecraft.util;

/**
 * Minecraft has many more kinds in another order, so these ordinals differ.
 */
public enum EnumParticleTypes { SMOKE_NORMAL, SMOKE_LARGE, FLAME, REDSTONE, DRIP_WATER, CLOUD, WATER_BUBBLE, PORTAL, CRIT }
