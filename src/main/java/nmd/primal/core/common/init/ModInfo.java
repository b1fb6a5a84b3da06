/*
 * Holds the mod id used in registry names and resource locations, and the creative tab that every
 * item joins; the tab's icon stack is built from the rock item.
 */
package nmd.primal.core.common.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import nmd.primal.core.api.PrimalAPI;

public class ModInfo
{
	public static final String MOD_ID = "primal";

	/**
	 * The mod's creative tab; its icon is the thrown rock.
	 */
	public static final CreativeTabs TAB_PRIMAL = new CreativeTabs(MOD_ID)
	{
		@Override
		public ItemStack func_78016_d()
		{
			// Reads the field on each call, so it only has a value after ModItems has registered
			// the rock.
			return new ItemStack(PrimalAPI.Items.ROCK_STONE);
		}
	};
}
