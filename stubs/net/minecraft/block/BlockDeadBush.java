// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the dead bush, at home on sand and dirt.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Minecraft's dead bush drops zero to two sticks; this stub drops nothing.
 */
public class BlockDeadBush extends BlockBush {
    protected BlockDeadBush() { super(Material.field_151582_l); }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block b = state.func_177230_c();
        return b == Blocks.field_150354_m || b == Blocks.field_150346_d;
    }

    // Without shears a dead bush drops nothing.
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_190931_a; }
}
