/*
 * Item block with quality sub-types. The name key appends the EnumQuality name looked up from the
 * stack's func_77952_i value. When func_194125_a accepts the tab, getSubTypes from IQualtity fills
 * the creative list.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.enums.EnumQuality;
import nmd.primal.core.api.interfaces.states.IQualtity;

public class ItemQuality extends AbstractItemBlock implements IQualtity
{
	public ItemQuality(Block block) {
		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + EnumQuality.byMetadata(stack.func_77952_i()).func_176610_l();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) getSubTypes(this, tab, items);
	}
}
