/*
 * Thin Block subclass that only forwards its two constructors; the second also passes the colour
 * shown on maps.
 */
package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Common base of the mod's plain blocks.
 */
public class PrimalBlock extends Block
{
	public PrimalBlock(Material material)
	{
		super(material);
	}

	public PrimalBlock(Material material, MapColor mapColor)
	{
		super(material, mapColor);
	}
}
