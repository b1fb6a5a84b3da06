/*
 * Smoke that clears itself. Placing it schedules an update one tick rate away, and that update
 * removes the block. Meanwhile it has no collision box, is neither opaque nor a full cube, and
 * drops nothing.
 */
package nmd.primal.core.common.blocks.lighting;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.PrimalBlock;

/**
 * The block of ModFluids.SMOKE, which FireHelper puts into the air when a light goes out: it lets
 * entities through, drops nothing and clears by itself on its scheduled update.
 */
public class Smoke extends PrimalBlock
{
	public Smoke()
	{
		super(Material.field_151581_o);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		// Removing the block is the whole update; the surroundings are not checked.
		world.func_175698_g(pos);
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return Block.field_185506_k;
	}

	/**
	 * Not opaque, so neighbouring faces still render and the block does not block light the way an
	 * opaque cube would.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
