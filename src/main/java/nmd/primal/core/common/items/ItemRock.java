/*
 * Throws a rock entity from the player when the item is used, and spends one rock per throw. Only
 * the server spawns the rock and shrinks the stack. The stack size limit comes from ModConfig.
 */
package nmd.primal.core.common.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.projectiles.EntityRock;
import nmd.primal.core.common.init.ModConfig;

/**
 * A rock thrown on use.
 */
public class ItemRock extends Item
{
	public ItemRock()
	{
		// The limit is read once, when ModItems builds the item, so a config value that changes
		// later does not reach this item.
		this.func_77625_d(ModConfig.Features.ROCK_STACKSIZE);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		// the server throws the rock along the player's view and uses one
		if (!world.field_72995_K)
		{
			EntityRock rock = new EntityRock(world, player);
			rock.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
			world.func_72838_d(rock);
			stack.func_190918_g(1);
		}

		// Both the client and the server report SUCCESS, so the client also treats the use as
		// handled even though it throws nothing itself.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
}
