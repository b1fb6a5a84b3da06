/*
 * Defines a half slab that also carries a horizontal FACING, so its bounds come from a lookup on
 * facing and half rather than one box per half. Placement sets FACING from the placer through
 * getPlacementFacing and keeps the SlabHalf rule for the half. Metadata stores the half as 0 or 4
 * plus the horizontal index, and decoding splits them again with byMetadata and
 * getFacingIndexFromMeta. Every face is drawn, and none hides a neighbour's face.
 */
package nmd.primal.core.common.blocks.parts;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;

/**
 * Base class for mainly wooden slabs with oriented directional bounds similar to stairs.
 */
public class Slats extends SlabHalf implements IFace
{
    public Slats(IBlockState modelState)
    {
        // The SlabHalf constructor passed 3 to func_149713_g; this call replaces that value with
        // 0.
        super(modelState, true);
        this.func_149713_g(0);
    }

    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
        tooltip.add(TextFormatting.GREEN + "Will provide extra support for thatch");
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        AxisAlignedBB bounds;
        boolean top = isTop(state);
        // Each facing takes the box named a quarter-turn anticlockwise of it, seen from above:
        // NORTH uses the WEST box, EAST the NORTH box, SOUTH the EAST box and WEST the SOUTH box.
        switch(state.func_177229_b(FACING))
        {
        case NORTH:
            bounds = top ? PrimalAPI.Bounds.AABB_SLAT_TOP_WEST : PrimalAPI.Bounds.AABB_SLAT_BOTTOM_WEST;
            break;
        case SOUTH:
            bounds = top ? PrimalAPI.Bounds.AABB_SLAT_TOP_EAST : PrimalAPI.Bounds.AABB_SLAT_BOTTOM_EAST;
            break;
        case EAST:
            bounds = top ? PrimalAPI.Bounds.AABB_SLAT_TOP_NORTH : PrimalAPI.Bounds.AABB_SLAT_BOTTOM_NORTH;
            break;
        case WEST:
            bounds = top ? PrimalAPI.Bounds.AABB_SLAT_TOP_SOUTH : PrimalAPI.Bounds.AABB_SLAT_BOTTOM_SOUTH;
            break;
        default:
            // An UP or DOWN facing falls back to the full-width box for the current half.
            bounds = top ? PrimalAPI.Bounds.AABB_SLAT_TOP_FULL : PrimalAPI.Bounds.AABB_SLAT_BOTTOM_FULL;
            break;
        }
        return bounds;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Slats cannot have a solid top face.
     */
    @Override
    public boolean func_185481_k(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        //KEEP THIS FALSE so that attached blocks always render
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Every side is drawn whatever the neighbour is, which matches doesSideBlockRendering
        // always returning false.
        return true;
    }


    @Override
    protected BlockStateContainer func_180661_e()
    {
        // The container holds both FACING and HALF, so the metadata methods below must encode
        // both.
        return new BlockStateContainer(this, new IProperty[] {FACING, HALF});
    }


    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // FACING comes from the placer, not from the clicked face. The half follows the same rule
        // as in SlabHalf, so a side click at hitY 0.5 gives BOTTOM.
        IBlockState state = this.func_176223_P().func_177226_a(FACING, getPlacementFacing(placer));
        return face != EnumFacing.DOWN && (face == EnumFacing.UP || hitY <= 0.5D)
                ? state.func_177226_a(HALF, SlabHalf.EnumSlab.BOTTOM)
                : state.func_177226_a(HALF, SlabHalf.EnumSlab.TOP);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Example: meta 6 decodes to TOP, because 6 lies in 4 to 7, with facing index 6 - 4 = 2.
        return this.func_176223_P()
                .func_177226_a(HALF, SlabHalf.EnumSlab.byMetadata(meta))
                .func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Adds 0 or 4 for the half to the horizontal index. TOP with index 2 gives 6, which
        // func_176203_a reads back as TOP with index 2, as long as the index stays within 0 to 3.
        return SlabHalf.EnumSlab.getIndex(state) + getHorizontalIndexFromState(state);
    }
}
