// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): reads enchantment levels off stacks.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    // 0 unless the stack carries the enchantment (ItemStack.func_77966_a adds one).
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.func_190926_b() ? 0 : stack.getEnchantmentLevel(enchantment);
    }
}
