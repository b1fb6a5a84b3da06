// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an item, a count, a damage/metadata and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count, damage;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Block block) { this(block, 1); }

    public ItemStack(Block block, int count) { this(block, count, 0); }

    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = Math.max(0, meta);
    }

    // Reads "id" (looked up in ForgeRegistries.ITEMS; unknown gives an empty stack), "Count" and "Damage".
    public ItemStack(NBTTagCompound tag) { this(byName(tag.func_74779_i("id")), tag.func_74771_c("Count"), tag.func_74765_d("Damage")); }

    private static Item byName(String id) {
        Object vanillaLoaded = Items.field_190931_a;
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Enchantments are not written here, so they are lost on a save and load; Minecraft stores
     * them under "tag".
     */
    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        Item it = func_77973_b();
        tag.func_74778_a("id", it.getRegistryName() == null ? "minecraft:air" : it.getRegistryName().toString());
        tag.func_74774_a("Count", (byte) func_190916_E());
        tag.func_74777_a("Damage", (short) damage);
        return tag;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190918_g(int n) { this.count -= n; }

    public void func_190917_f(int n) { this.count += n; }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    public int func_77952_i() { return damage; }

    public int func_77960_j() { return damage; }

    // Same item and damage; count and enchantments are ignored.
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && damage == other.damage; }

    // The host compares stack tags here; the stand-in's only tag data is the enchantments.
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return a.enchantments.equals(b.enchantments); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, damage);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    // Only damageable items (max damage > 0) take damage; past the max the stack loses one item.
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (func_77973_b().func_77612_l() <= 0) return;
        damage += amount;
        if (damage > item.func_77612_l()) {
            func_190918_g(1);
            damage = 0;
        }
    }

    public void func_77966_a(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    // Stand-in accessor for EnchantmentHelper (the host reads the stack's enchantment tag).
    public int getEnchantmentLevel(Enchantment enchantment) {
        Integer level = enchantments.get(enchantment);
        return level == null ? 0 : level;
    }

    @Override
    public String toString() { return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + damage; }
}
