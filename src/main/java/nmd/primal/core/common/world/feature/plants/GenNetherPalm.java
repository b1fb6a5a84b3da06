/*
 * Makes 20 tries at spots within -3..3 of pos on each axis. At each spot that is air and passes
 * plantBlock's placement check, it stacks plantBlock upward to a random height bounded by
 * plantHeight. Returns true in all cases.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.common.blocks.plants.trees.CoryphaStalk;

public class GenNetherPalm extends WorldGenerator {

	private CoryphaStalk plantBlock;
	private int plantHeight;

	public GenNetherPalm(CoryphaStalk block, int height) {
		this.plantBlock = block;
		this.plantHeight = height;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int l = 0; l < 20; ++l) {
			// Each axis uses nextInt(4) minus nextInt(4), which gives an offset of -3..3.
			int x = pos.func_177958_n() + rand.nextInt(4) - rand.nextInt(4);
			int y = pos.func_177956_o() + rand.nextInt(4) - rand.nextInt(4);
			int z = pos.func_177952_p() + rand.nextInt(4) - rand.nextInt(4);
			if (world.func_175623_d(new BlockPos(x, y, z))
					&& this.plantBlock.func_176196_c(world, new BlockPos(x, y, z))) {
				// plantHeight must be at least 1 or nextInt throws. For plantHeight 4, the inner
				// value is 1..4 and height is 1..4, weighted toward short stacks.
				int height = 1 + rand.nextInt(rand.nextInt(this.plantHeight) + 1);
				for (int level = 0; level < height; ++level) {
					// Each level is checked with canBlockStay at its own position, unlike the base
					// spot. A level that fails is skipped, but the levels above it are still
					// tried.
					if (world.func_175623_d(new BlockPos(x, y + level, z))
							&& this.plantBlock.canBlockStay(world, new BlockPos(x, y + level, z)))
						world.func_180501_a(new BlockPos(x, y + level, z), this.plantBlock.func_176223_P(), 2);
				}
			}
		}
		return true;
	}
}
