/*
 * Decides whether a held item can light a block and pays its cost in the same call. Only the
 * listed vanilla and mod items qualify; any other item returns false and is left untouched.
 */
package nmd.primal.core.common.crafting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

public final class FireSource
{
	/**
	 * True when the held stack is a fire source, which is then used: flint and steel wears by
	 * one, a fire charge is spent, lit torches are kept. The caller lights the block.
	 */
	public static boolean useSource(World world, BlockPos pos, EntityPlayer player, ItemStack stack, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		// The cost is paid here, so call this once, and only when the lighting will happen; a
		// second call wears or spends the item again.
		Item item = stack.func_77973_b();

		if (item == Items.field_151033_d)
		{
			stack.func_77972_a(1, player);
			return true;
		}
		else if (item == Items.field_151059_bz)
		{
			stack.func_190918_g(1);
			return true;
		}

		return item == Item.func_150898_a(Blocks.field_150478_aa) || item == PrimalAPI.Items.TORCH_WOOD_LIT || item == PrimalAPI.Items.TORCH_NETHER_LIT;
	}
}
