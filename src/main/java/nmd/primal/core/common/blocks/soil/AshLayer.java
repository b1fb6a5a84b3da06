/*
 * Ash block whose LAYERS value of 1 to 8 sets its height in eighths. The value round-trips through
 * meta as layers - 1. Placement needs a solid top or a full ash block below, and canReplaceBlock
 * lets callers test a spot before adding ash.
 */
package nmd.primal.core.common.blocks.soil;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalBlock;

/**
 * Ash that builds up a layer at a time (1 to 8), like snow. FireHelper and ItemAshBlock raise
 * LAYERS.
 */
public class AshLayer extends PrimalBlock
{
	/**
	 * Boxes built once and indexed by layers - 1. Index i is (i + 1)/8 high, so 3 layers use
	 * BOUNDS[2] at 0.375 and 8 layers use a full block.
	 */
	private static final AxisAlignedBB[] BOUNDS = new AxisAlignedBB[8];

	static
	{
		for (int i = 0; i < 8; i++)
		{
			BOUNDS[i] = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, (i + 1) / 8.0D, 1.0D);
		}
	}

	public AshLayer()
	{
		super(Material.field_151595_p);
		this.func_149672_a(SoundType.field_185849_b);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.LAYERS, 1));
	}

	/**
	 * Whether a new ash layer may go at pos: the block there is replaceable.
	 */
	public static boolean canReplaceBlock(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
	}

	/**
	 * Ash settles only on a replaceable spot whose block below has a solid top or is a full
	 * (8-layer) ash layer.
	 */
	@Override
	public boolean func_176196_c(World world, BlockPos pos)
	{
		IBlockState below = world.func_180495_p(pos.func_177977_b());
		// The state is compared by identity, which works because each property combination has one
		// shared state. Only an exact 8-layer ash block counts, so 7 layers below do not support
		// new ash.
		return super.func_176196_c(world, pos) && (below.isSideSolid(world, pos.func_177977_b(), EnumFacing.UP) || below == this.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, 8));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// LAYERS never drops below 1, so the index stays within 0 to 7.
		return BOUNDS[state.func_177229_b(PrimalAPI.States.LAYERS) - 1];
	}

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
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, PrimalAPI.States.LAYERS);
	}

	/**
	 * Masking with 7 keeps any meta in range: meta 9 becomes 1, which gives 2 layers.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta holds layers - 1.
		return this.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, (meta & 7) + 1);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(PrimalAPI.States.LAYERS) - 1;
	}
}
