// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the two kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock { SKY, BLOCK }
