/*
 * Base for every item block here: each constructor hands the block to ItemBlock and passes a
 * sub-type flag to func_77627_a, with the one-argument form passing false. All tabs resolve to
 * ModInfo.TAB_PRIMAL.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.core.common.init.ModInfo;

public abstract class AbstractItemBlock extends ItemBlock
{
	public AbstractItemBlock(Block block, boolean sub_types)
	{
		super(block);
		this.func_77627_a(sub_types);
	}

	public AbstractItemBlock(Block block)
	{
		this(block, false);
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// Dropped stacks of this item and of any subclass that keeps this method last 6000 ticks,
		// five minutes at 20 ticks per second.
		return 6000;
	}

	@Override
	public CreativeTabs func_77640_w() {
		return ModInfo.TAB_PRIMAL;
	}
}
