// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a value with a lowercase name.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
