// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): how a block reacts to a piston.
package net.minecraft.block.material;

/**
 * Lacks the game's BLOCK, IGNORE and PUSH_ONLY.
 */
public enum EnumPushReaction { NORMAL, DESTROY }
