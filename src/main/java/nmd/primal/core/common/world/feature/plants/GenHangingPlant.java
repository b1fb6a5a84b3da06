/*
 * Climbs from pos through air to the first non-air block. If that block is base and has air under
 * it, it makes 36 tries to find nearby base blocks that also have air under them, and hangs two
 * downward columns of vine from each one it finds. Returns true in all cases.
 */
package nmd.primal.core.common.world.feature.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockVine;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class GenHangingPlant extends WorldGenerator {

	private Block vine;
	private Block base;
	private int baseHeight;
	private int randHeight;

	public GenHangingPlant(Block vine, Block base, int baseHeight, int randHeight) {
		this.vine = vine;
		this.base = base;
		this.baseHeight = baseHeight;
		this.randHeight = randHeight;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// The climb stops at y 254 even if that block is still air, in which case block is air and
		// the base test fails unless base is air.
		while (world.func_175623_d(new BlockPos(x, y, z)) && y < 254)
			++y;
		pos = new BlockPos(x, y, z);
		final Block block = world.func_180495_p(pos).func_177230_c();
		// This first test sees only the block reached by the climb, and each of the 36 tries then
		// runs isValid on its own offset spot.
		if (block == this.base && world.func_175623_d(pos.func_177977_b())) {
			for (int i = 0; i < 36; ++i) {
				BlockPos onpos = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8),
						rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
				if (isValid(world, onpos, this.base)) {
					// randHeight must be positive or nextInt throws. For example, with baseHeight
					// 2 and randHeight 3, height is 2..4.
					int height = rand.nextInt(this.randHeight) + this.baseHeight;
					// The column fills downward from one block below onpos and ends at height or
					// at the first block that is not air. In this pass only
					// BlockVine.field_176278_M is true.
					for (int iy = 1; iy <= height
							&& world.func_175623_d(onpos.func_177979_c(iy)); ++iy)
						world.func_180501_a(onpos.func_177979_c(iy),
								this.vine.func_176223_P()
										.func_177226_a(BlockVine.field_176273_b, Boolean.valueOf(false))
										.func_177226_a(BlockVine.field_176278_M, Boolean.valueOf(true))
										.func_177226_a(BlockVine.field_176279_N, Boolean.valueOf(false))
										.func_177226_a(BlockVine.field_176280_O, Boolean.valueOf(false)),
								2);
					// This second pass targets the same positions as the first, with a different
					// set of property values, and so stops at the first vine the first pass placed.
					for (int iy = 1; iy <= height
							&& world.func_175623_d(onpos.func_177979_c(iy)); ++iy)
						world.func_180501_a(onpos.func_177979_c(iy),
								this.vine.func_176223_P()
										.func_177226_a(BlockVine.field_176273_b, Boolean.valueOf(false))
										.func_177226_a(BlockVine.field_176278_M, Boolean.valueOf(false))
										.func_177226_a(BlockVine.field_176279_N, Boolean.valueOf(false))
										.func_177226_a(BlockVine.field_176280_O, Boolean.valueOf(true)),
								2);
				}
			}
		}
		return true;
	}

	private boolean isValid(World world, BlockPos pos, Block block) {
		// Passes only when pos holds exactly block and the position under it is air.
		return (world.func_180495_p(pos).func_177230_c() == block && world.func_175623_d(pos.func_177977_b()));
	}
}
