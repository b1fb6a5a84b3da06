/*
 * Defines a thinner half slab that uses the thin-slab box for each half. On the client it can
 * spawn dripping water beneath it. The facing flag is passed straight to SlabHalf.
 */
package nmd.primal.core.common.blocks.parts;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.CommonUtils;

/**
 * Base class for thin slabs.
 */
public class ThinSlab extends SlabHalf
{
    public ThinSlab(IBlockState modelState, boolean facing)
    {
        super(modelState, facing);
    }
    
    public ThinSlab(IBlockState modelState)
    {
        this(modelState, false);
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return state.func_177229_b(HALF) == SlabHalf.EnumSlab.TOP ? PrimalAPI.Bounds.AABB_THIN_SLAB_TOP : PrimalAPI.Bounds.AABB_THIN_SLAB_BOTTOM;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
        // Drips only when the parent material is field_151577_b, isWet reports true and the state
        // below returns false from func_185896_q. randomCheck(15) then limits how often a drip
        // spawns.
        if (this.getParentMaterial() == Material.field_151577_b && isWet(world, pos) && !world.func_180495_p(pos.func_177977_b()).func_185896_q())
        {
            if (CommonUtils.randomCheck(15))
            {
                double x = pos.func_177958_n() + rand.nextFloat();
                // A top half drips 0.0012 above the block's base and a bottom half 0.05 below it;
                // x and z are random within the block.
                double y = isTop(state) ? pos.func_177956_o() + 0.0012 : pos.func_177956_o() - 0.05D;
                double z = pos.func_177952_p() + rand.nextFloat();
                world.func_175688_a(EnumParticleTypes.DRIP_WATER, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }
}
