/*
 * Builds a Guava predicate that matches states by block identity alone, ignoring their properties,
 * against the varargs array captured when forBlock is called.
 */
package nmd.primal.core.common.helper;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public final class BlockMultiplexer
{
	/**
	 * Matches a state whose block is any of the given ones; null entries (blocks not registered)
	 * match nothing.
	 */
	public static Predicate<IBlockState> forBlock(final Block... blocks)
	{
		return new Predicate<IBlockState>() {
			@Override
			public boolean apply(@Nullable IBlockState state) {
				// A null state, or an empty block list, yields false.
				if (state != null)
				{
					for (Block block : blocks)
					{
						if (block != null && state.func_177230_c() == block) return true;
					}
				}
				return false;
			}
		};
	}
}
