/*
 * Stone type property with default helpers: type tests on a state, a same-block neighbour test,
 * and one creative stack per type. isPillar and isSolid read TYPE, so the state must contain it.
 */
package nmd.primal.core.api.interfaces.states;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import nmd.primal.core.api.enums.EnumTypeStone;

/**
 * Stone type property and its helpers. Only constants and default methods: items implement it too.
 */
public interface ITypeStone
{
	PropertyEnum<EnumTypeStone> TYPE = PropertyEnum.func_177709_a("type", EnumTypeStone.class);

	default boolean isPillar(IBlockState state)
	{
		return state.func_177229_b(TYPE) == EnumTypeStone.PILLAR;
	}

	default boolean isSolid(IBlockState state)
	{
		return !isPillar(state);
	}

	/**
	 * Connects to the same block at the neighbouring position.
	 */
	default boolean canConnectTo(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Compares blocks only, so a neighbour of the same block connects whatever its TYPE.
		return world.func_180495_p(pos).func_177230_c() == state.func_177230_c();
	}

	/**
	 * One stack per stone type, with that type's meta.
	 */
	default void getTypes(Item item, CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Stacks follow enum order, so meta 0 (NORMAL) comes before meta 1 (PILLAR); tab is not
		// read.
		for (EnumTypeStone type : EnumTypeStone.values())
		{
			list.add(new ItemStack(item, 1, type.getMetadata()));
		}
	}
}
