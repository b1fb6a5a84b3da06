// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): how a block is drawn.
package net.minecraft.util;

/**
 * Minecraft has LIQUID and ENTITYBLOCK_ANIMATED between these two, so MODEL's ordinal differs.
 */
public enum EnumBlockRenderType { INVISIBLE, MODEL }
