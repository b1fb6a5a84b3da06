// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the 16 dye colours, metadata 0 (white) to 15 (black).
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int func_176765_a() { return ordinal(); }

    public static EnumDyeColor func_176764_b(int meta) { return meta < 0 || meta >= 16 ? WHITE : values()[meta]; }

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }

    /**
     * Gives "light_blue" for LIGHT_BLUE; Minecraft gives "lightBlue" here.
     */
    @Override
    public String toString() { return func_176610_l(); }
}
