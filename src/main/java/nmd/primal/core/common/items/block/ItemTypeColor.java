/*
 * Dye-coloured item block. The name key appends the EnumDyeColor name from func_176764_b applied
 * to the stack's func_77952_i value. The creative list holds one stack of this item per
 * EnumDyeColor value, using that value's func_176765_a as the metadata.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTypeColor extends AbstractItemBlock
{
	public ItemTypeColor(Block block) {
		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + EnumDyeColor.func_176764_b(stack.func_77952_i()).func_176610_l();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (this.func_194125_a(tab))
			for(EnumDyeColor type : EnumDyeColor.values())
			{
				items.add(new ItemStack(this, 1, type.func_176765_a()));
			}
	}
}
