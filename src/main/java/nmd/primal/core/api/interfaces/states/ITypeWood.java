/*
 * Two per-state getters; implementers return the values for the wood type held in the given state.
 */
package nmd.primal.core.api.interfaces.states;

import net.minecraft.block.state.IBlockState;

/**
 * For other mods' wood blocks: hardness and resistance per wood type, read by Stairs built on them.
 */
public interface ITypeWood
{
	float getTypeHardness(IBlockState state);

	float getTypeResistance(IBlockState state);
}
