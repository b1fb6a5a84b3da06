/*
 * Sinks the given position through air and leaf blocks to the first other block, then makes four
 * tries to place Blocks.field_150330_I near it. Returns true whether or not anything was placed.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class GenBush extends WorldGenerator {

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		IBlockState iblockstate = world.func_180495_p(position);
		// The y > 0 test stops the descent at the bottom of the world, and each step moves down
		// one block and re-reads the state.
		while ((iblockstate.func_177230_c().isAir(iblockstate, world, position)
				|| iblockstate.func_177230_c().isLeaves(iblockstate, world, position)) && position.func_177956_o() > 0) {
			position = position.func_177977_b();
			iblockstate = world.func_180495_p(position);
		}

		for (int i = 0; i < 4; ++i) {
			// Each offset is the difference of two draws, so x and z fall in -7..7 and y in -3..3,
			// clustered near zero.
			BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8),
					rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

			// A try places the block only if the target is air and the block's own placement check
			// accepts its default state there.
			if (world.func_175623_d(blockpos)
					&& Blocks.field_150330_I.func_180671_f(world, blockpos, Blocks.field_150330_I.func_176223_P())) {
				world.func_180501_a(blockpos, Blocks.field_150330_I.func_176223_P(), 2);
			}
		}

		return true;
	}
}
