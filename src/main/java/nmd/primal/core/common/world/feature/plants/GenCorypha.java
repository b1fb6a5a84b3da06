/*
 * Tries up to iterations random spots near pos and grows a single vertical stalk of plantBlock at
 * the first spot that is air, passes the placement check and has a block below that passes
 * canBlockStay. Returns true once a stalk is grown, or false if no spot qualifies.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.common.blocks.plants.trees.CoryphaStalk;
import nmd.primal.core.common.helper.CommonUtils;

public class GenCorypha extends WorldGenerator {

	private CoryphaStalk plantBlock;
	private int iterations;

	public GenCorypha(CoryphaStalk block, int iterations, boolean notify) {
		super(notify);
		this.plantBlock = block;
		this.iterations = iterations;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int i = 0; i < this.iterations; ++i) {
			BlockPos blockpos = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4),
					rand.nextInt(8) - rand.nextInt(8));
			if (world.func_175623_d(blockpos) && this.plantBlock.func_176196_c(world, blockpos)
					&& this.plantBlock.canBlockStay(world, blockpos.func_177977_b())) {
				CommonUtils.debugLogger(2, "corypha gen",
						this.plantBlock.getName() + "@" + blockpos);
				// The stalk is 6 plus CommonUtils.getRandomInt(8) levels tall, counted upward from
				// blockpos.
				int height = 6 + CommonUtils.getRandomInt(8);
				for (int k = 0; k < height; ++k) {
					// A level that is not air or fails placement is skipped, but the loop still
					// tries the levels above it, so a stalk can have gaps.
					if (world.func_175623_d(blockpos.func_177981_b(k))
							&& this.plantBlock.func_176196_c(world, blockpos.func_177981_b(k)))
						world.func_180501_a(blockpos.func_177981_b(k), this.plantBlock.func_176223_P(),
								CommonUtils.updateFlag(world));
				}
				// Returning here limits each call to one stalk, however many iterations remain.
				return true;
			}
		}
		return false;
	}
}
