// Stand-in for Forge 1.12.2 (host stand-in, not the game): something that can be planted.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Forge's IPlantable also declares getPlantType.
 */
public interface IPlantable {
    IBlockState getPlant(IBlockAccess world, BlockPos pos);
}
