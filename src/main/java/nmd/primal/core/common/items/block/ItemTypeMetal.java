/*
 * Metal-type item block. The name key appends the EnumTypeMetal name for the stack's func_77952_i
 * value. When func_194125_a accepts the tab, getTypes from ITypeMetal fills the creative list.
 * Drops keep the default entity and the lifespan set in AbstractItemBlock.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.enums.EnumTypeMetal;
import nmd.primal.core.api.interfaces.states.ITypeMetal;

public class ItemTypeMetal extends AbstractItemBlock implements ITypeMetal
{
	public ItemTypeMetal(Block block) {

		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack){
		return super.func_77658_a() + "_" + EnumTypeMetal.byMetadata(stack.func_77952_i()).func_176610_l();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
		if (this.func_194125_a(tab)) getTypes(this, tab, items);
	}
}
