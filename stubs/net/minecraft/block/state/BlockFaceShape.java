// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the shape a block shows on a face.
package net.minecraft.block.state;

/**
 * Has only three of the game's nine shapes.
 */
public enum BlockFaceShape { SOLID, MIDDLE_POLE_THICK, UNDEFINED }
