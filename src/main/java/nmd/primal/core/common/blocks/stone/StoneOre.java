/*
 * Stone-like block whose constructor sets its sound and the tool class and level needed to harvest
 * it, applied through Forge to every state.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import nmd.primal.core.common.blocks.PrimalBlock;

/**
 * Ore base: sets its sound and harvest level, and adds no state properties.
 */
public class StoneOre extends PrimalBlock
{
	public StoneOre(Material material, SoundType sound, String toolClass, int level)
	{
		super(material);
		this.func_149672_a(sound);
		this.setHarvestLevel(toolClass, level);
	}
}
