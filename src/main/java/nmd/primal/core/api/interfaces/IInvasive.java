/*
 * A single-method contract: given the plant at pos and a target spread_pos, the implementer
 * answers whether the plant may grow there.
 */
package nmd.primal.core.api.interfaces;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * For other mods' plants: an invasive plant decides for itself where it may be planted or spread,
 * skipping the ground check.
 */
public interface IInvasive
{
	boolean canSpreadTo(World world, BlockPos pos, BlockPos spread_pos);
}
