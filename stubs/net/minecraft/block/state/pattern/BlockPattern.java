// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an upright pattern matched with its rows along x or along z.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.state.BlockWorldState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPattern {
    private final Predicate<BlockWorldState>[][][] cells; // [depth][height, top first][width]

    BlockPattern(Predicate<BlockWorldState>[][][] cells) { this.cells = cells; }

    public int func_185922_a() { return cells[0][0].length; }

    public int func_177685_b() { return cells[0].length; }

    public int func_185923_b() { return cells.length; }

    // Tries every cell of the pattern at pos, with the width running east or south; null when nothing matches.
    @Nullable
    public PatternHelper func_177681_a(World world, BlockPos pos) {
        // The game tries all 24 orientations, including lying and upside-down ones; this stub
        // tries only these two upright ones.
        for (EnumFacing across : new EnumFacing[] {EnumFacing.EAST, EnumFacing.SOUTH}) {
            EnumFacing deep = across.func_176746_e();
            for (int d = 0; d < func_185923_b(); d++)
                for (int h = 0; h < func_177685_b(); h++)
                    for (int w = 0; w < func_185922_a(); w++) {
                        PatternHelper helper = new PatternHelper(world, pos.func_177967_a(across, -w).func_177967_a(deep, -d).func_177981_b(h), across, deep);
                        if (matches(helper)) return helper;
                    }
        }
        return null;
    }

    private boolean matches(PatternHelper helper) {
        for (int d = 0; d < func_185923_b(); d++)
            for (int h = 0; h < func_177685_b(); h++)
                for (int w = 0; w < func_185922_a(); w++)
                    if (!cells[d][h][w].apply(helper.func_177670_a(w, h, d))) return false;
        return true;
    }

    public static class PatternHelper {
        private final World world;
        private final BlockPos corner;
        private final EnumFacing across, deep;

        PatternHelper(World world, BlockPos corner, EnumFacing across, EnumFacing deep) {
            this.world = world;
            this.corner = corner;
            this.across = across;
            this.deep = deep;
        }

        // The cell w across, h down from the top row, d deep.
        public BlockWorldState func_177670_a(int w, int h, int d) {
            return new BlockWorldState(world, corner.func_177967_a(across, w).func_177979_c(h).func_177967_a(deep, d));
        }
    }
}
