/*
 * Facing properties with default helpers that read horizontal facing from a state, derive it from
 * a placer, and convert between a facing, its 0 to 3 index and the low two meta bits. The FACING
 * helpers throw unless FACING is in the state's container.
 */
package nmd.primal.core.api.interfaces.states;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;

/**
 * Facing properties and their helpers. Only constants and default methods, since blocks from
 * other bases (JackOLanern) implement it without adding anything.
 */
public interface IFace
{
	// Same name and values as vanilla's horizontal facing, so both name one property.
	PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/**
	 * Allows all six directions, for blocks that can face up or down; none of the helpers here
	 * read it.
	 */
	PropertyDirection FACING_FULL = PropertyDirection.func_177714_a("facing");

	default EnumFacing getFacing(IBlockState state)
	{
		return state.func_177229_b(FACING);
	}

	/**
	 * The block faces the placer: the opposite of the way the placer looks.
	 */
	default EnumFacing getPlacementFacing(EntityLivingBase placer)
	{
		return placer.func_174811_aO().func_176734_d();
	}

	default EnumFacing getHorizontalFacingFromIndex(int index)
	{
		return EnumFacing.func_176731_b(index);
	}

	/**
	 * 0 to 3, so it can be added to higher meta bits.
	 */
	default int getHorizontalIndexFromState(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176736_b();
	}

	/**
	 * Keeps only the low two bits: meta 6 gives index 2, leaving the higher bits for other
	 * properties.
	 */
	default int getFacingIndexFromMeta(int meta)
	{
		return meta & 3;
	}
}
