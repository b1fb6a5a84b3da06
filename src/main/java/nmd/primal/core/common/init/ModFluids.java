/*
 * Creates the smoke fluid, using one texture location for both its still and flowing textures, and
 * registers it with Forge's fluid registry, which fills SMOKE for later use.
 */
package nmd.primal.core.common.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ModFluids
{
	public static Fluid SMOKE;

	/**
	 * Creates and registers the fluids. ModBlocks calls this and then sets each fluid's block.
	 */
	public static void registerFluids()
	{
		ResourceLocation smoke = new ResourceLocation(ModInfo.MOD_ID, "blocks/smoke");
		SMOKE = new Fluid("smoke", smoke, smoke);
		FluidRegistry.registerFluid(SMOKE);
	}
}
