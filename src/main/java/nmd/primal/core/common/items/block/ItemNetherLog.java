/*
 * Two-variant item block built on ItemFireProof, so its drops keep the fire-proof entity. The name
 * key ends in "_normal" when stack.func_77952_i() is 0 and "_stripped" for any other value. The
 * creative list holds one stack per CoryphaStalk.EnumType metadata.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.blocks.plants.trees.CoryphaStalk;

public class ItemNetherLog extends ItemFireProof
{
	public ItemNetherLog(Block block) {
		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + (stack.func_77952_i() == 0 ? "normal" : "stripped");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (this.func_194125_a(tab))
			for(CoryphaStalk.EnumType type : CoryphaStalk.EnumType.values())
			{
				items.add(new ItemStack(this, 1, type.getMetadata()));
			}
	}
}
