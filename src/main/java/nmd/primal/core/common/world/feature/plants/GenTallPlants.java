/*
 * Tries up to iterations random spots near pos and grows one full plant of plantBlock at the first
 * spot with getHeight() free blocks upward. The spot must also pass the placement check and
 * isValidSoil on the block below. Returns true after that one growth, or false otherwise.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.common.blocks.plants.PrimalPlant;
import nmd.primal.core.common.helper.CommonUtils;

public class GenTallPlants extends WorldGenerator {

	private PrimalPlant plantBlock;
	private int iterations;

	public GenTallPlants(PrimalPlant block, int iterations) {
		this.plantBlock = block;
		this.iterations = iterations;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int i = 0; i < this.iterations; ++i) {
			BlockPos blockpos = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4),
					rand.nextInt(8) - rand.nextInt(8));
			// Any block in the column that is not air ends the whole call with false, not just the
			// current try.
			for (int j = 0; j < this.plantBlock.getHeight(); ++j) {
				if (!world.func_175623_d(blockpos.func_177981_b(j)))
					return false;
			}
			if (this.plantBlock.func_176196_c(world, blockpos)
					&& this.plantBlock.isValidSoil(world, blockpos.func_177977_b())) {
				CommonUtils.debugLogger(2, "worldgen pass",
						this.plantBlock.getName() + "@" + blockpos);
				this.plantBlock.growFullPlant(world, blockpos, this.plantBlock.func_176223_P());
				return true;
			}
		}
		// Reached only when every try had a clear column but failed the placement or soil check.
		return false;
	}
}
