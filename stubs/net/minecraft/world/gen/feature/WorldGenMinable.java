// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an ore vein, plain: the nearest matching blocks are replaced.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> target) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = target;
    }

    // Replaces up to numberOfBlocks target blocks nearest to pos; true when any was replaced.
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        // rand is never used, so a given position always yields the same vein; Minecraft's version
        // shapes its vein randomly from rand.
        int r = Math.max(1, (int) Math.ceil(Math.cbrt(numberOfBlocks)));
        List<BlockPos> cells = new ArrayList<>();
        for (BlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-r, -r, -r), pos.func_177982_a(r, r, r))) cells.add(p.func_185334_h());
        cells.sort(Comparator.comparingDouble(p -> p.func_177954_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())));
        int placed = 0;
        for (BlockPos p : cells) {
            if (placed >= numberOfBlocks) break;
            if (!world.func_189509_E(p) && predicate.apply(world.func_180495_p(p))) {
                world.func_180501_a(p, oreBlock, 2);
                placed++;
            }
        }
        // Minecraft's version always returns true, even when it replaced nothing.
        return placed > 0;
    }
}
