/*
 * Ash storage block with a FILL level from 0 to 7, kept directly as meta. Callers test canFill and
 * raise the level with increaseFillValue, which refuses once the bin holds MAX_FILL.
 */
package nmd.primal.core.common.blocks.storage;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.PrimalBlock;

/**
 * A bin that nearby fires fill with ash, one level at a time, instead of scattering ash layers.
 */
public class AshBin extends PrimalBlock
{
	/**
	 * Also serves as the three-bit mask applied to meta when decoding a state.
	 */
	public static final int MAX_FILL = 7;
	public static final PropertyInteger FILL = PropertyInteger.func_177719_a("fill", 0, MAX_FILL);

	public AshBin()
	{
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FILL, 0));
	}

	/**
	 * The bin has room while it is not full.
	 */
	public static boolean canFill(IBlockState state)
	{
		// The state must belong to an AshBin, since FILL is read from it.
		return state.func_177229_b(FILL) < MAX_FILL;
	}

	/**
	 * Raises the bin at pos by one level; false when it is full.
	 */
	public static boolean increaseFillValue(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);

		if (!canFill(state))
		{
			return false;
		}
		// Flag 2 sends the new state to clients, and the result says whether the world accepted
		// the change. For example, fill 6 becomes 7, after which canFill is false.
		return world.func_180501_a(pos, state.func_177226_a(FILL, state.func_177229_b(FILL) + 1), 2);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FILL);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(FILL, meta & MAX_FILL);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FILL);
	}
}
