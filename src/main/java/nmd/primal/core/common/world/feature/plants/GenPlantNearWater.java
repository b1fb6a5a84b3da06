/*
 * Makes 36 tries at a spot level with pos and within -3..3 in x and z. When that spot is air and
 * any of the four horizontal neighbours of the block under it has the water material
 * Material.field_151586_h, it runs iterations growth attempts around pos with growFullPlant.
 * Returns true in all cases.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.helper.CommonUtils;

public class GenPlantNearWater extends WorldGenerator {

	private PrimalPlantGrowing plantBlock;
	private int iterations;

	public GenPlantNearWater(Block block, int iterations) {
		// This cast throws ClassCastException unless block is a PrimalPlantGrowing.
		this.plantBlock = (PrimalPlantGrowing) block;
		this.iterations = iterations;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		// The 36 tries are fixed and iterations bounds only the inner loop. Every try that finds
		// water runs a full round of growth attempts, so one call can run up to 36 rounds.
		for (int i = 0; i < 36; ++i) {
			BlockPos pos_check = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0,
					rand.nextInt(4) - rand.nextInt(4));
			if (world.func_175623_d(pos_check)) {
				BlockPos pos_check_on = pos_check.func_177977_b();
				// Water is looked for beside the block beneath pos_check, at ground level, rather
				// than beside pos_check itself.
				if (world.func_180495_p(pos_check_on.func_177976_e()).func_185904_a() == Material.field_151586_h
						|| world.func_180495_p(pos_check_on.func_177974_f())
								.func_185904_a() == Material.field_151586_h
						|| world.func_180495_p(pos_check_on.func_177978_c())
								.func_185904_a() == Material.field_151586_h
						|| world.func_180495_p(pos_check_on.func_177968_d())
								.func_185904_a() == Material.field_151586_h) {
					CommonUtils.debugLogger(2, "worldgen",
							this.plantBlock.func_149739_a() + "@" + pos + ", found water");
					for (int k = 0; k < this.iterations; ++k) {
						// Growth spots are drawn around pos, not around the water that was found,
						// spreading -7..7 in x and z and -3..3 in y.
						BlockPos pos_at = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8),
								rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
						IBlockState state_at = world.func_180495_p(pos_at.func_177977_b());
						Block block_at = state_at.func_177230_c();
						if (world.func_175623_d(pos_at) && this.plantBlock.canBlockStay(world, pos_at, state_at)) {
							CommonUtils.debugLogger(2, "worldgen near water",
									this.plantBlock.func_149739_a() + "@" + pos + ", block: " + block_at);
							this.plantBlock.growFullPlant(world, pos_at, this.plantBlock.func_176223_P());
						}
					}
				}
			}
		}
		return true;
	}
}
