/*
 * Defines stairs that take their hardness, resistance and sound from a model block, plus two
 * special cases. If the model block implements ITypeWood, hardness and resistance come from its
 * values for the given state. Otherwise they come from the block's own methods, called with null
 * arguments. Stairs modelled on SOULSTONE_NORMAL slow entities. The two path stairs work out their
 * own face culling from half, facing and shape.
 */
package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.ITypeWood;

public class Stairs extends BlockStairs
{
    private final Block modelBlock;
    private final IBlockState modelState;
    
    public Stairs(IBlockState modelState, boolean simple_crafting)
    {
        super(modelState);
        this.func_149713_g(3);

        // The slowdown below compares modelBlock by identity, so it applies only when this is the
        // exact SOULSTONE_NORMAL instance.
        this.modelBlock = modelState.func_177230_c();
        this.modelState = modelState;
        
        if (modelBlock instanceof ITypeWood)
        {
            this.func_149711_c(((ITypeWood) modelBlock).getTypeHardness(this.modelState));
            this.func_149752_b(((ITypeWood) modelBlock).getTypeResistance(this.modelState));
        }
        else
        {
            // Passes nulls for world and position, so both values are read without any world
            // context.
            this.func_149711_c(modelBlock.func_176195_g(null, null, null));
            this.func_149752_b(modelBlock.func_149638_a(null));
        }
        
        this.func_149672_a(modelBlock.func_185467_w());
    }
    
    public Stairs(IBlockState modelState)
    {
        this(modelState, false);
    }
    
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
    {
        if (modelBlock == PrimalAPI.Blocks.SOULSTONE_NORMAL)
        {
            // Each call multiplies two velocity components of the entity by 0.6, so 0.5 becomes
            // 0.3; the scaling repeats on every call.
            entity.field_70159_w *= 0.6D;
            entity.field_70179_y *= 0.6D;
        }
    }

    @Override
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Forge's culling switch bypasses the path special case too.
        if (ForgeModContainer.disableStairSlabCulling)
        {
            return super.doesSideBlockRendering(state, world, pos, face);
        }
        
        if ((this == PrimalAPI.Blocks.STAIRS_PATH) || (this == PrimalAPI.Blocks.STAIRS_NETHER_PATH))
        {
            // The half, facing and shape read below come from the state that func_176221_a returns
            // for this position, not from the stored state.
            state = this.func_176221_a(state, world, pos);
            EnumHalf half = state.func_177229_b(field_176308_b);
            EnumFacing side = state.func_177229_b(field_176309_a);
            EnumShape shape = state.func_177229_b(field_176310_M);

            if (face == EnumFacing.UP)
            {
                return half == EnumHalf.TOP;
            }

            if (face == EnumFacing.DOWN)
            {
                return half == EnumHalf.BOTTOM;
            }

            else if (shape != EnumShape.OUTER_LEFT && shape != EnumShape.OUTER_RIGHT)
            {
                // For straight and inner shapes, the face equal to FACING returns false.
                if (face == side)
                {
                    return false;
                }
                else
                {
                    // Inner corners hide one side face each: INNER_LEFT when func_176746_e of the
                    // face equals FACING, and INNER_RIGHT when func_176735_f of it does. A
                    // STRAIGHT shape hides no side face.
                    return shape == EnumShape.INNER_LEFT && face.func_176746_e() == side ? true : shape == EnumShape.INNER_RIGHT && face.func_176735_f() == side;
                }
            }
            else
            {
                // Outer corners hide no side face.
                return false;
            }
        }
        
        else
        {
            return super.doesSideBlockRendering(state, world, pos, face);
        }
    }
}
