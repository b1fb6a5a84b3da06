/*
 * Stone-type item block and the parent of ItemNightStone and ItemSpreadTest. The name key appends
 * the EnumTypeStone name for the stack's func_77952_i value. The creative list holds one stack per
 * EnumTypeStone value, built from field_150939_a with that value's metadata rather than from this
 * item.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.enums.EnumTypeStone;
import nmd.primal.core.api.interfaces.states.ITypeStone;

public class ItemTypeStone extends AbstractItemBlock implements ITypeStone
{
	public ItemTypeStone(Block block) {

		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + EnumTypeStone.byMetadata(stack.func_77952_i()).func_176610_l();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (this.func_194125_a(tab))
			for(EnumTypeStone type : EnumTypeStone.values())
			{
				items.add(new ItemStack(field_150939_a, 1, type.getMetadata()));
			}
	}
}
