// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a player's 36 main slots (0-8 the hotbar).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Only the 36 main slots, with no armour or offhand; when merging, Minecraft's add tries the held
 * and offhand stacks first and, in creative, empties the stack.
 */
public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    // Fills matching stacks first, then empty slots; shrinks the given stack by what it took. False when nothing fit.
    public boolean func_70441_a(ItemStack stack) {
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                int n;
                if (pass == 0 && !slot.func_190926_b() && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                    n = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    if (n > 0) slot.func_190917_f(n);
                } else if (pass == 1 && slot.func_190926_b()) {
                    n = Math.min(stack.func_190916_E(), stack.func_77976_d());
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(n);
                    field_70462_a.set(i, put);
                } else continue;
                if (n > 0) stack.func_190918_g(n);
            }
        }
        return stack.func_190916_E() < before;
    }
}
