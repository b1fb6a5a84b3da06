/*
 * Defines a thin trapdoor that lies in the lower or upper half when closed and stands against one
 * side when open. Its state combines FACING, HALF and OPEN. Placement sets all three, and player
 * use and neighbour updates flip OPEN and play a sound through playSound. An open door is
 * climbable. Metadata packs the facing index into 0 to 3, the half as 4 and OPEN as 8.
 */
package nmd.primal.core.common.blocks.parts;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;

/**
 * Base class for trapdoors built on thin slabs.
 */
public class TrapDoor extends ThinSlab implements IFace
{
    /**
     * Decides the bounds and whether the door can be climbed; metadata stores it as value 8.
     */
    public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");

    public TrapDoor(IBlockState modelState)
    {
        super(modelState, true);
        // Replaces the 3 that the SlabHalf constructor passed to func_149713_g with 1.
        this.func_149713_g(1);

        // The default is closed, a bottom half and facing NORTH; all three are set because the
        // container holds all three.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(OPEN, Boolean.valueOf(false)).func_177226_a(HALF, SlabHalf.EnumSlab.BOTTOM));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        AxisAlignedBB bounds;

        // An open door ignores HALF and uses an upright box chosen by FACING alone; a closed door
        // ignores FACING.
        if (state.func_177229_b(OPEN).booleanValue())
        {
            switch (state.func_177229_b(FACING))
            {
            case SOUTH:
                bounds = PrimalAPI.Bounds.AABB_THIN_SLAB_SOUTH;
                break;
            case WEST:
                bounds = PrimalAPI.Bounds.AABB_THIN_SLAB_WEST;
                break;
            case EAST:
                bounds = PrimalAPI.Bounds.AABB_THIN_SLAB_EAST;
                break;
            case NORTH:
            // Any facing outside the three explicit cases, including UP or DOWN, falls back to the
            // NORTH box.
            default:
                bounds = PrimalAPI.Bounds.AABB_THIN_SLAB_NORTH;
                break;
            }
        }
        else
        {
            bounds = state.func_177229_b(HALF) == SlabHalf.EnumSlab.TOP ? PrimalAPI.Bounds.AABB_THIN_SLAB_TOP : PrimalAPI.Bounds.AABB_THIN_SLAB_BOTTOM;
        }
        return bounds;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        IBlockState state = this.func_176223_P();

        // Clicking a horizontal face sets FACING to that face and picks the half by hit height:
        // hitY 0.7 gives TOP, while 0.5 or below gives BOTTOM.
        if (face.func_176740_k().func_176722_c())
        {
            state = state.func_177226_a(FACING, face).func_177226_a(OPEN, Boolean.valueOf(false));
            state = state.func_177226_a(HALF, hitY > 0.5F ? SlabHalf.EnumSlab.TOP : SlabHalf.EnumSlab.BOTTOM);
        }
        else
        {
            // Clicking a top or bottom face takes FACING from the placer. A click on UP gives a
            // BOTTOM door and a click on DOWN gives TOP.
            state = state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(OPEN, Boolean.valueOf(false));
            state = state.func_177226_a(HALF, face == EnumFacing.UP ? SlabHalf.EnumSlab.BOTTOM : SlabHalf.EnumSlab.TOP);
        }

        // If the position passes the func_175640_z check, the same test func_189540_a uses, the
        // door is placed already open.
        if (world.func_175640_z(pos))
        {
            state = state.func_177226_a(OPEN, Boolean.valueOf(true));
        }

        return state;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
    {
        // Blocks of material field_151573_f ignore use but still return true, so only neighbour
        // updates change them.
        if (this.field_149764_J == Material.field_151573_f)
        {
            return true;
        }
        else
        {
            // Flips OPEN, saves it with flag 2, then plays the sound for the new value.
            state = state.func_177231_a(OPEN);
            world.func_180501_a(pos, state, 2);
            this.playSound(player, world, pos, state.func_177229_b(OPEN).booleanValue());
            return true;
        }
    }


    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity)
    {
        return state.func_177229_b(OPEN).booleanValue();
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
    {
        // Runs only when field_72995_K is false.
        if (!world.field_72995_K)
        {
            boolean powered = world.func_175640_z(pos);

            // Acts only when the position passes func_175640_z or the neighbour's default state
            // returns true from func_185897_m. Otherwise the door stays as it is, even when
            // unpowered.
            if (powered || block.func_176223_P().func_185897_m())
            {
                boolean wasOpen = state.func_177229_b(OPEN).booleanValue();

                // OPEN follows the powered result: a powered closed door opens and an unpowered
                // open door closes. When the two already match, nothing is written and no sound
                // plays.
                if (wasOpen != powered)
                {
                    world.func_180501_a(pos, state.func_177226_a(OPEN, Boolean.valueOf(powered)), 2);
                    // No player is involved in this change, so null is passed.
                    this.playSound(null, world, pos, powered);
                }
            }
        }
    }

    protected void playSound(@Nullable EntityPlayer player, World world, BlockPos pos, boolean open)
    {
        if (open)
        {
            // In each branch, material field_151573_f picks the first event id and any other
            // material the second; the branch itself depends on whether the door opens or closes.
            int soundId = this.field_149764_J == Material.field_151573_f ? 1037 : 1007;
            world.func_180498_a(player, soundId, pos, 0);
        }
        else
        {
            int soundId = this.field_149764_J == Material.field_151573_f ? 1036 : 1013;
            world.func_180498_a(player, soundId, pos, 0);
        }
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Trapdoors cannot have a solid top face.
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

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        return true;
    }

    @Override
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Covers only a thin strip, so like Slats it never blocks the neighbor face.
        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // With OPEN joining FACING and HALF, metadata must hold all three.
        return new BlockStateContainer(this, new IProperty[] {FACING, HALF, OPEN});
    }


    public IBlockState func_176203_a(int meta)
    {        
        // Example: meta 11 decodes to BOTTOM, since 11 lies outside 4 to 7 and 12 to 15. It is
        // OPEN because bit 8 is set, and its facing index is 11 - 8 = 3.
        return this.func_176223_P()
                .func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)))
                .func_177226_a(HALF, SlabHalf.EnumSlab.byMetadata(meta))
                .func_177226_a(OPEN, (meta & 8) != 0);
    }

    public int func_176201_c(IBlockState state)
    {
        int slab = SlabHalf.EnumSlab.getIndex(state);
        int half = slab < 8 ? slab : 0;
        // The half (0 or 4) plus the horizontal index; OPEN then sets bit 8. An open bottom door
        // with index 3 gives 3, then 11, which func_176203_a reads back as shown there.
        int meta = half + getHorizontalIndexFromState(state);
        if (state.func_177229_b(OPEN))
        {
            meta |= 8;
        }
        return meta;
    }
}
