// Stand-in for Forge 1.12.2 (host stand-in, not the game): Forge's own settings the mod reads.
package net.minecraftforge.common;

public class ForgeModContainer {
    public static boolean disableStairSlabCulling = false;
}
