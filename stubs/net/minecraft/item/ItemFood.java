// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a food item with its heal amount.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int healAmount;

    /**
     * Only the heal amount is kept.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) { this.healAmount = amount; }

    public int func_150905_g(ItemStack stack) { return healAmount; }
}
