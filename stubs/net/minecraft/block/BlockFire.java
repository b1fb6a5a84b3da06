// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): fire, and the table of how blocks burn.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockFire extends Block {
    private final Map<Block, int[]> burnInfo = new HashMap<>();

    protected BlockFire() {
        super(Material.field_151581_o);
        // Ticking is switched on, but unlike Minecraft's fire there is no tick handler, so this
        // fire never spreads, burns neighbours or dies out.
        this.func_149675_a(true);
        this.func_149715_a(1.0F);
    }

    // encouragement: how readily fire spreads onto the block; flammability: how readily it burns away.
    public void func_180686_a(Block block, int encouragement, int flammability) { burnInfo.put(block, new int[] {encouragement, flammability}); }

    public int func_176534_d(Block block) { int[] i = burnInfo.get(block); return i == null ? 0 : i[0]; }

    public int func_176532_c(Block block) { int[] i = burnInfo.get(block); return i == null ? 0 : i[1]; }

    @Override
    public int func_149745_a(Random rand) { return 0; }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }
}
