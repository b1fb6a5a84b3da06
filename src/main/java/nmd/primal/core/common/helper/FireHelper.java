package nmd.primal.core.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.soil.AshLayer;
import nmd.primal.core.common.blocks.storage.AshBin;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;

public final class FireHelper
{
    /**
     * Asks the block at pos whether it burns on the given face; face is the side of that block
     * that faces the fire.
     */
    public boolean canCatchFire(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        return world.func_180495_p(pos).func_177230_c().isFlammable(world, pos, face);
    }

    private boolean canNeighborCatchFire(World worldIn, BlockPos pos)
    {
        // Each neighbour is asked about its side that faces pos, hence the opposite facing.
        for(EnumFacing facing : EnumFacing.values())
        {
            if(this.canCatchFire(worldIn, pos.func_177972_a(facing), facing.func_176734_d()))
            {
                return true;
            }
        }

        return false;
    }

    private int getNeighborEncouragement(World worldIn, BlockPos pos)
    {
        // Only an empty (air) position can be encouraged to burn; anything else scores 0.
        if(!worldIn.func_175623_d(pos))
        {
            return 0;
        }
        else
        {
            int encouragement = 0;

            for(EnumFacing enumfacing : EnumFacing.values())
            {
                // Keeps the highest spread speed among all six neighbours, each asked about its
                // side that faces pos.
                encouragement = Math.max(worldIn.func_180495_p(pos.func_177972_a(enumfacing)).func_177230_c().getFireSpreadSpeed(worldIn, pos.func_177972_a(enumfacing), enumfacing.func_176734_d()), encouragement);
            }

            return encouragement;
        }
    }

    /**
     * Make smoke at a specific location, if that location is air.
     * @param world World
     * @param pos BlockPos
     * @return boolean
     */
    private static boolean makeSmokeAt(World world, BlockPos pos)
    {
        // Smoke never replaces an existing block; it only goes into air.
        if(world.func_175623_d(pos))
        {
            world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
            // Flag 2 sends the change to clients without a neighbour update.
            world.func_180501_a(pos, ModFluids.SMOKE.getBlock().func_176223_P(), 2);
            return true;
        }
        return false;
    }

    /**
     * Pick a direction and make smoke if possible.
     * @param world World
     * @param pos BlockPos
     * @return boolean
     */
    public static boolean makeSmoke(World world, BlockPos pos)
    {
        return makeSmoke(world, pos, 0);
    }

    /**
     * Pick a direction and make smoke if possible.
     * @param world World
     * @param pos BlockPos
     * @param chance int
     * @return boolean
     */
    public static boolean makeSmoke(World world, BlockPos pos, int chance)
    {
        // Smoke is placed only on the server, only when the feature is enabled, and only if the
        // random check passes.
        if(ModConfig.Features.ENABLE_SMOKE && !world.field_72995_K && CommonUtils.randomCheck(chance))
        {
            // Straight up is tried first. Below is never tried.
            if(makeSmokeAt(world, pos.func_177984_a()))
            {
                return true;
            }
            else
            {
                ArrayList<String> faces = new ArrayList<String>(Arrays.asList("NORTH", "SOUTH", "EAST", "WEST"));
                // Shuffling keeps the side the smoke goes to from always favouring the same
                // direction.
                Collections.shuffle(faces);

                for(String face : faces)
                {
                    EnumFacing go = EnumFacing.func_176739_a(face);
                    if(go != null)
                    {
                        if(makeSmokeAt(world, pos.func_177972_a(go)))
                        {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Make ash around a position, or fill a nearby AshBin.
     * @param world World
     * @param pos BlockPos
     * @param range int
     * @param amount int
     * @return boolean
     */
    public static boolean makeAsh(World world, BlockPos pos, int range, int amount)
    {
        return makeAsh(world, pos, range, amount, PrimalAPI.Blocks.ASH_LAYER);
    }

    /**
     * Make ash around a position, or fill a nearby AshBin.
     * @param world World
     * @param pos BlockPos
     * @param range int
     * @param amount int
     * @param block Block
     * @return boolean
     */
    public static boolean makeAsh(World world, BlockPos pos, int range, int amount, Block block)
    {
        boolean result = false;

        // A nearby bin takes all the ash. Its search radius is always 6, whatever range is. The
        // search covers only the same level and one above.
        if(fillFoundAshBin(world, pos, 6))
        {
            return true;
        }

        // Eight scatter attempts per unit of amount. An amount of zero or less makes no attempts,
        // so the result is false unless a bin was filled.
        for(int attempt = 0; attempt < amount * 8; attempt++)
        {
            // Gaussian scatter: x and z spread with a standard deviation of range, y with a fixed
            // deviation of 4.
            int check_x = MathHelper.func_76128_c((pos.func_177958_n() + world.field_73012_v.nextGaussian() * range));
            int check_y = MathHelper.func_76128_c((pos.func_177956_o() + world.field_73012_v.nextGaussian() * 4.0D));
            int check_z = MathHelper.func_76128_c((pos.func_177952_p() + world.field_73012_v.nextGaussian() * range));

            BlockPos pos_check = new BlockPos(check_x, check_y, check_z);
            IBlockState state_check = world.func_180495_p(pos_check);
            if(state_check.func_177230_c() == block)
            {
                int layer_value = state_check.func_177229_b(PrimalAPI.States.LAYERS);

                // Values up to 7 are raised by one, so a stack tops out at 8 layers.
                if(layer_value <= 7)
                {
                    IBlockState state_update = state_check.func_177226_a(PrimalAPI.States.LAYERS, layer_value + 1);
                    // Flags 10 are 2 and 8 combined.
                    world.func_180501_a(pos_check, state_update, 10);
                    SoundType soundtype = block.func_185467_w();
                    world.func_184133_a(null, pos_check, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                    result = true;
                }

                // Moves up a block whether or not a layer was added. The placement check below
                // then tries the block above the existing ash.
                pos_check = pos_check.func_177984_a();
            }

            if(block.func_176196_c(world, pos_check) && AshLayer.canReplaceBlock(world, pos_check))
            {
                world.func_180501_a(pos_check, block.func_176223_P(), 2);
                result = true;
            }
        }

        return result;
    }

    /**
     * Look for an AshBin at which ash can be deposited.
     * @param world World
     * @param pos BlockPos
     */
    public static BlockPos findAshBin(World world, BlockPos pos, int range)
    {
        // Box spans range on x and z, and y from pos to one above. The first match in scan order
        // wins, not the nearest. The returned position is the iterator's mutable instance.
        for(BlockPos.MutableBlockPos mutablePos : BlockPos.func_177975_b(pos.func_177982_a(-range, 0, -range), pos.func_177982_a(range, 1, range)))
        {
            IBlockState state = world.func_180495_p(mutablePos);

            if(state.func_177230_c() instanceof AshBin && AshBin.canFill(state))
            {
                return mutablePos;
            }
        }

        // Null when no fillable bin is in the box.
        return null;
    }

    /**
     * Look for an AshBin at which ash can be deposited, and fill it.
     * @param world World
     * @param pos BlockPos
     */
    public static boolean fillFoundAshBin(World world, BlockPos pos, int range)
    {
        for(BlockPos.MutableBlockPos mutablePos : BlockPos.func_177975_b(pos.func_177982_a(-range, 0, -range), pos.func_177982_a(range, 1, range)))
        {
            IBlockState state = world.func_180495_p(mutablePos);

            // A bin whose fill fails is passed over and the scan continues.
            if(state.func_177230_c() instanceof AshBin && AshBin.increaseFillValue(world, mutablePos))
            {
                CommonUtils.debugLogger(2, "ash bin", "filling found bin");
                return true;
            }
        }

        return false;
    }
}
