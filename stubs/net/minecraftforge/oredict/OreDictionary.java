// Stand-in for Forge 1.12.2 (host stand-in, not the game): ore names of item stacks, matched by item and metadata.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {

    /** Metadata that matches any metadata. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> NAMES = new ArrayList<>();
    private static final List<List<ItemStack>> ORES = new ArrayList<>();

    static {
        // Only stickWood is preset; Forge registers many vanilla entries, such as logs and planks.
        registerOre("stickWood", Items.field_151055_y);
    }

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack ore) {
        int id = NAMES.indexOf(name);
        if (id < 0) {
            id = NAMES.size();
            NAMES.add(name);
            ORES.add(new ArrayList<>());
        }
        // No check for an empty stack or a bad name and no OreRegisterEvent here, unlike Forge.
        ORES.get(id).add(ore.func_77946_l());
    }

    /** The ids of the names registered for the stack's item and metadata; an empty stack is an error, as in Forge. */
    public static int[] getOreIDs(ItemStack stack) {
        if (stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be invalid!");
        return IntStream.range(0, ORES.size()).filter(id -> ORES.get(id).stream().anyMatch(ore -> ore.func_77973_b() == stack.func_77973_b()
                && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j()))).toArray();
    }

    public static String getOreName(int id) {
        return id >= 0 && id < NAMES.size() ? NAMES.get(id) : "Unknown";
    }
}
