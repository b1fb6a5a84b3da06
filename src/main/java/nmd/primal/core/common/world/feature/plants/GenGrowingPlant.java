/*
 * Makes iterations attempts at random offsets from pos. At each spot that is air and where
 * plantBlock.canBlockStay accepts the state below, it calls growFullPlant with the block's default
 * state. Returns true in all cases.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.helper.CommonUtils;

public class GenGrowingPlant extends WorldGenerator {

	private PrimalPlantGrowing plantBlock;
	private int iterations;

	public GenGrowingPlant(Block block, int iterations) {
		// This cast throws ClassCastException unless block is a PrimalPlantGrowing.
		this.plantBlock = (PrimalPlantGrowing) block;
		this.iterations = iterations;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int i = 0; i < this.iterations; ++i) {
			BlockPos pos_at = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4),
					rand.nextInt(8) - rand.nextInt(8));
			// The state of the block below is what canBlockStay receives, and block_at is read
			// only for the log message.
			IBlockState state_at = world.func_180495_p(pos_at.func_177977_b());
			Block block_at = state_at.func_177230_c();
			if (world.func_175623_d(pos_at) && this.plantBlock.canBlockStay(world, pos_at, state_at)) {
				// The log reports the origin pos, not the pos_at where the plant grows.
				CommonUtils.debugLogger(2, "worldgen growing plant",
						this.plantBlock.func_149739_a() + "@" + pos + ", block: " + block_at);
				this.plantBlock.growFullPlant(world, pos_at, this.plantBlock.func_176223_P());
			}
		}
		return true;
	}
}
