/*
 * Ore dictionary lookup that checks every ore name registered for a stack against one exact,
 * case-sensitive name.
 */
package nmd.primal.core.common.helper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public final class RecipeHelper
{
	/**
	 * Whether the stack carries the ore name. The ore dictionary rejects empty stacks, so those
	 * are false here.
	 */
	public static boolean isOreName(ItemStack stack, String name)
	{
		if (stack.func_190926_b())
		{
			return false;
		}

		for (int id : OreDictionary.getOreIDs(stack))
		{
			// Stops at the first match; a stack with no ore ids yields false.
			if (OreDictionary.getOreName(id).equals(name))
			{
				return true;
			}
		}
		return false;
	}
}
