package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.state.IBlockState;

/**
 * Adds nothing to Wall and only passes the model state through.
 */
public class Stockades extends Wall
{
    public Stockades(IBlockState modelState)
    {
        super(modelState);
    }
}
