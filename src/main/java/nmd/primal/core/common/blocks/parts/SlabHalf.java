/*
 * Defines a block that fills either the lower or the upper half of its space, as set by the HALF
 * property. Its bounds, solid faces, neighbour face culling and placement all follow from that
 * half. Placement picks the half from the clicked face and the hit height. Metadata stores the
 * half as 4 for TOP and 0 for BOTTOM, and byMetadata decodes it. Subclasses use
 * getFacingIndexFromMeta and the EnumSlab helpers to pack a facing index alongside the half.
 */
package nmd.primal.core.common.blocks.parts;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalSub;

/**
 * Base class that supports two halves with separate bounds and state values.
 */
public class SlabHalf extends PrimalSub
{
    /**
     * The static EnumSlab helpers read this same property object, so every subclass state
     * container has to include it.
     */
    public static final PropertyEnum<EnumSlab> HALF = PropertyEnum.func_177709_a("half", EnumSlab.class);
    
    public SlabHalf(IBlockState modelState, boolean facing)
    {
        super(modelState);
        this.func_149713_g(3);
        // Every instance starts with HALF set to BOTTOM as its default state.
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(HALF, SlabHalf.EnumSlab.BOTTOM));
    }
    
    public SlabHalf(IBlockState modelState)
    {
        this(modelState, false);
    }

    /**
     * Note this method uses 0,1,2,3 not 0,2,4,6 etc. facing from meta.
     */
    public int getFacingIndexFromMeta(int meta)
    {
        // Subtracts the band of 4 or 8 so the remainder is the facing index: meta 6 gives 6 - 4 =
        // 2, meta 9 gives 9 - 8 = 1, and meta 3 stays 3.
        int modifier = meta < 4 ? 0 : meta < 8 ? 4 : 8;
        return meta - modifier;
    }
    
    /**
     * Full slabs should override this and return true. Base method always returns false.
     */
    public boolean isFull(IBlockState state)
    {
        // func_176225_a checks this to decide whether to use the plain superclass side check.
        return false;
    }
    
    public boolean isTop(IBlockState state)
    {
        return state.func_177229_b(HALF) == SlabHalf.EnumSlab.TOP;
    }
    
    public boolean isBottom(IBlockState state)
    {
        return state.func_177229_b(HALF) == SlabHalf.EnumSlab.BOTTOM;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Only two boxes are possible, one for each HALF value.
        return this.isTop(state) ? PrimalAPI.Bounds.AABB_SLAB_TOP : PrimalAPI.Bounds.AABB_SLAB_BOTTOM;
    }
    
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing facing)
    {
        // Only the outer face of the occupied half is SOLID: UP for a top slab, DOWN for a bottom
        // slab. Every side face and the inner face report UNDEFINED.
        if (facing == EnumFacing.UP && this.isTop(state))
        {
            return BlockFaceShape.SOLID;
        }
        else
        {
            return facing == EnumFacing.DOWN && this.isBottom(state) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        }
    }

    @Override
    public boolean func_185481_k(IBlockState state)
    {
        // True for top halves only, matching the case where the UP face is SOLID.
        return this.isTop(state);
    }
    
    /**
     * Only the outer face of the occupied half blocks rendering of neighbors; glass never does.
     */
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        if (this.getParentMaterial() == Material.field_151592_s)
        {
            return false;
        }
        else if (ForgeModContainer.disableStairSlabCulling)
        {
            // When Forge's stair and slab culling switch is set, the result comes entirely from
            // the superclass.
            return super.doesSideBlockRendering(state, world, pos, face);
        }
        EnumSlab side = state.func_177229_b(HALF);
        return side == EnumSlab.TOP && face == EnumFacing.UP || side == EnumSlab.BOTTOM && face == EnumFacing.DOWN;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        // An identical neighbour state hides the shared face. Any other neighbour, including the
        // opposite half of this block, leaves the face drawn.
        if (field_149764_J == Material.field_151592_s)
        {
            return state != world.func_180495_p(pos.func_177972_a(side));
        }

        else if (isFull(state))
        {
            return super.func_176225_a(state, world, pos, side);
        }

        else
        {
            return side != EnumFacing.UP && side != EnumFacing.DOWN && !super.func_176225_a(state, world, pos, side) ? false : super.func_176225_a(state, world, pos, side);
        }
    }
    
    @Override
    protected boolean func_149700_E()
    {
        return false;
    }
    
    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random)
    {
        // Always drops exactly one, whatever the fortune level or the random source.
        return 1;
    }
    
    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {HALF});
    }
    
    /**
     * hitY is between 0.0 and 1.0 depending on where on the vertical axis they look. Clicking the lower half of a side
     * places the bottom half, the upper half of a side places the top half. If it's facing down, we always place on
     * the upper half. If it's facing up, we always place on the lower half.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        IBlockState state = this.func_176223_P();
        // Ties go low: a side click at exactly hitY 0.5 gives BOTTOM, while 0.51 gives TOP. A DOWN
        // face gives TOP before hitY is read.
        return face != EnumFacing.DOWN && (face == EnumFacing.UP || hitY <= 0.5D) ? state.func_177226_a(HALF, SlabHalf.EnumSlab.BOTTOM) : state.func_177226_a(HALF, SlabHalf.EnumSlab.TOP);
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Decoding ignores any facing value, so every meta within a band maps to that band's half.
        return this.func_176223_P().func_177226_a(HALF, SlabHalf.EnumSlab.byMetadata(meta));
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // Writes only 0 or 4, which byMetadata maps back to BOTTOM and TOP.
        return SlabHalf.EnumSlab.getIndex(state);
    }
    
    /**
     * byMetadata indexes values(), so the declaration order is part of the metadata format: BOTTOM
     * must stay first and TOP second.
     */
    public static enum EnumSlab implements IStringSerializable
    {
        BOTTOM("bottom"),
        TOP("top");

        private final String name;

        private EnumSlab(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }

        
        /**
         * Gives the lowercase value name used by the HALF property, the same string that toString
         * returns.
         */
        public String func_176610_l()
        {
            return this.name;
        }

        
        public static int getIndex(IBlockState state)
        {
            EnumSlab type = state.func_177229_b(HALF);
            // Putting TOP at 4 leaves 0 to 3 free for a facing index that subclasses add to it.
            return type == TOP ? 4 : 0;
        }


        public static EnumSlab byMetadata(int meta)
        {
            // Meta 4 to 7 and 12 to 15 give index 1 (TOP), all others index 0 (BOTTOM). For
            // example, 5 gives TOP and 9 gives BOTTOM.
            int index = (meta > 3 && meta < 8) || meta > 11 && meta < 16 ? 1 : 0;
            return values()[index];
        }
    }
}
