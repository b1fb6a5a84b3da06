// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the outcome of an action.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
