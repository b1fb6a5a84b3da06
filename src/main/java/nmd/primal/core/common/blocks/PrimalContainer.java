/*
 * Abstract pass-through to BlockContainer; subclasses still supply the tile entity that
 * BlockContainer asks for.
 */
package nmd.primal.core.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/**
 * Common base of the mod's blocks that hold a tile entity.
 */
public abstract class PrimalContainer extends BlockContainer
{
	public PrimalContainer(Material material)
	{
		super(material);
	}
}
