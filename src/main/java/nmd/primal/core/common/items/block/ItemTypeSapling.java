/*
 * Sapling item built on ItemTypeLeaves, inheriting naming by EnumTypeLeaves and fire-proof drops
 * for flammability 0. Only the creative list changes, filled by getTypes rather than getLeafTypes.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTypeSapling extends ItemTypeLeaves
{
	public ItemTypeSapling(Block block) {
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) getTypes(this, tab, items);
	}
}
