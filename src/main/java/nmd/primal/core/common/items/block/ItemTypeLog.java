/*
 * Log variant of ItemTypeWood: naming and the flammability-based fire-proof drops come from the
 * parent. Only the creative list differs, filled by getLogTypes instead of getTypes.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTypeLog extends ItemTypeWood
{
	public ItemTypeLog(Block block) {
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) getLogTypes(this, tab, items);
	}
}
