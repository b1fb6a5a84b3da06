// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the vanilla items the mod and its tests name, plus an
// ItemBlock for each block of Blocks (but air, water and fire), all registered as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = reg("air", new Item());
    public static final Item field_151055_y = reg("stick", new Item());
    public static final Item field_151033_d = reg("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151059_bz = reg("fire_charge", new Item());
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151103_aS = reg("bone", new Item());
    public static final Item field_151082_bd = reg("beef", new ItemFood(3, 0.3F, true));
    public static final Item field_151083_be = reg("cooked_beef", new ItemFood(8, 0.8F, true));

    static {
        for (Block block : new Block[] {Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m,
                Blocks.field_150351_n, Blocks.field_150359_w, Blocks.field_150362_t, Blocks.field_150329_H, Blocks.field_150330_I,
                Blocks.field_150339_S, Blocks.field_150424_aL, Blocks.field_150478_aa, Blocks.field_150429_aA, Blocks.field_150433_aE,
                Blocks.field_150395_bd}) {
            // Each block gets a plain ItemBlock with no subtypes; Minecraft uses ItemLeaves for
            // leaves and ItemColored for tall grass and vine.
            Item item = new ItemBlock(block).setRegistryName(block.getRegistryName());
            ForgeRegistries.ITEMS.register(item);
        }
    }

    private static Item reg(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item.func_77655_b(name));
        return item;
    }
}
