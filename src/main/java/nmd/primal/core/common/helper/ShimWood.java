/*
 * Turns an item stack into the block state it would plant, and tries to place that state at a
 * position. autoPlant calls getPlantState first and places nothing when that returns null.
 */
package nmd.primal.core.common.helper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import nmd.primal.core.api.interfaces.IInvasive;

public class ShimWood
{
    public static IBlockState getPlantState(World world, BlockPos pos, ItemStack stack)
    {
        Item item = stack.func_77973_b();
        // An item that is itself IPlantable is checked before the ItemBlock branch, so its own
        // getPlant wins even if it is also an ItemBlock.
        if (item instanceof IPlantable)
        {
            return ((IPlantable)item).getPlant(world, pos);
        }
        else if (item instanceof ItemBlock)
        {
            Block block = Block.func_149634_a(item);
            // Tall grass is special-cased: the stack's damage value picks the
            // BlockTallGrass.EnumType, so each grass variant maps to its own state.
            if (block instanceof BlockTallGrass) return Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.func_177045_a(stack.func_77960_j()));
            else if (block instanceof IPlantable)
            {
                return ((IPlantable)block).getPlant(world, pos);
            }
        }
        // Null means the stack gives no plantable state; autoPlant depends on this to do nothing.
        return null;
    }

    public static boolean autoPlant(World world, BlockPos pos, ItemStack stack)
    {
        IBlockState plant_state = getPlantState(world, pos, stack);
        if (plant_state != null)
        {
            Block plant = plant_state.func_177230_c();
            Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
            // Placement needs either an IInvasive plant accepting pos as both source and target,
            // or an IPlantable whose ground block sustains it and whose own func_176196_c check
            // passes. Because of short-circuiting, the state is set with flag 2 only after one of
            // these passes, and true comes back only if that set call succeeds.
            if (((plant instanceof IInvasive && ((IInvasive)plant).canSpreadTo(world, pos, pos))
                    || (plant instanceof IPlantable && (ground.canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, (IPlantable)plant) && plant.func_176196_c(world, pos))))
                    && world.func_180501_a(pos, plant_state, 2))
            {
                return true;
            }
        }
        return false;
    }
}
