/*
 * Block shaped after another block's state. The constructor takes the model's material and copies
 * its hardness, resistance and sound, and isWet reports whether rain falls on it or water lies
 * beside it.
 */
package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the sub blocks (slabs and parts) built from a model state, whose material, hardness,
 * resistance and sound they take.
 */
public class PrimalSub extends Block
{
	private final IBlockState modelState;

	public PrimalSub(IBlockState modelState)
	{
		super(modelState.func_185904_a());
		this.modelState = modelState;

		// Copied from the model the same way Stairs does.
		Block modelBlock = modelState.func_177230_c();
		this.func_149711_c(modelBlock.func_176195_g(modelState, null, null));
		this.func_149752_b(modelBlock.func_149638_a(null));
		this.func_149672_a(modelBlock.func_185467_w());
	}

	public Material getParentMaterial()
	{
		return this.modelState.func_185904_a();
	}

	/**
	 * Rain falls on the block, or water lies beside it.
	 */
	public boolean isWet(World world, BlockPos pos)
	{
		// Rain is tested one block up, in the space the rain falls through onto this block.
		if (world.func_175727_C(pos.func_177984_a()))
		{
			return true;
		}

		// Only the four horizontal neighbours count; water above or below does not make the block
		// wet.
		for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL)
		{
			if (world.func_180495_p(pos.func_177972_a(facing)).func_185904_a() == Material.field_151586_h)
			{
				return true;
			}
		}
		return false;
	}
}
