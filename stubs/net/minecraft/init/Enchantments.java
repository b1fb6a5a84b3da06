// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the vanilla enchantments the mod names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185306_r = new Enchantment("silk_touch");
}
