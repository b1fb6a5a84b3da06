/*
 * Player-facing helpers: handing items over with any overflow dropped into the world, and picking
 * out fire-immune entities.
 */
package nmd.primal.core.common.helper;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class PlayerHelper
{
	/**
	 * Gives the player a copy of stack; what does not fit drops beside the clicked face. The
	 * passed stack is left as it is. False only for an empty stack.
	 */
	public static boolean playerTakeItem(World world, BlockPos pos, EnumFacing face, EntityPlayer player, ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			return false;
		}

		// The inventory shrinks the copy by what it takes.
		ItemStack rest = stack.func_77946_l();
		player.field_71071_by.func_70441_a(rest);

		if (!rest.func_190926_b())
		{
			// The leftover drops at the block beside the clicked face, not at the player.
			Block.func_180635_a(world, pos.func_177972_a(face), rest);
		}
		// Returns true even when nothing fit and the whole copy was dropped.
		return true;
	}

	/**
	 * Entities at home in the Nether: those immune to fire.
	 */
	public static boolean isNetherCapable(EntityLivingBase entity)
	{
		// Fire immunity alone decides, so any fire-immune entity counts.
		return entity.func_70045_F();
	}
}
