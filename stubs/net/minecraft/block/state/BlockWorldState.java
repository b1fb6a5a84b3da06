// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a world position as seen by a block pattern.
package net.minecraft.block.state;

import com.google.common.base.Predicate;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockWorldState {
    private final World world;
    private final BlockPos pos;

    public BlockWorldState(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    /**
     * Unlike the game, this stub keeps no cache and never gives null for an unloaded position.
     */
    public IBlockState func_177509_a() { return world.func_180495_p(pos); }

    public BlockPos func_177508_d() { return pos; }

    public static Predicate<BlockWorldState> func_177510_a(final Predicate<IBlockState> predicate) {
        return s -> s != null && predicate.apply(s.func_177509_a());
    }
}
