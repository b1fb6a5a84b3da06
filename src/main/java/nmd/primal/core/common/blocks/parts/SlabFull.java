/*
 * Full-height variant of a half slab. It reports itself full, uses the unit block box, presents a
 * solid shape on every face with a solid top, and shows a map colour given at construction.
 */
package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The full kind of SlabHalf: it keeps HALF and the meta layout, but fills the whole block.
 */
public class SlabFull extends SlabHalf
{
	private final MapColor mapColor;

	public SlabFull(IBlockState modelState, MapColor mapColor, boolean facing)
	{
		super(modelState, facing);
		this.mapColor = mapColor;
	}

	@Override
	public boolean isFull(IBlockState state)
	{
		return true;
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return this.mapColor;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185505_j;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing facing)
	{
		// Every face reports SOLID, whichever half or facing the state holds.
		return BlockFaceShape.SOLID;
	}

	@Override
	public boolean func_185481_k(IBlockState state)
	{
		// Reports a solid top regardless of HALF, so blocks that need a solid top can rest on it.
		return true;
	}
}
