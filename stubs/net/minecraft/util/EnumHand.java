// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the two hands.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
