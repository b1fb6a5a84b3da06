/*
 * Plank variant of ItemTypeWood that keeps the parent's wood-type naming and its
 * flammability-based fire-proof drops. Only the creative list changes, filled through
 * getPlankTypes instead of getTypes.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTypePlank extends ItemTypeWood
{
	public ItemTypePlank(Block block) {
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) getPlankTypes(this, tab, items);
	}
}
