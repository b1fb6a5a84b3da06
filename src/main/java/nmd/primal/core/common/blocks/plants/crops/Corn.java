/*
 * Defines a corn crop block that grows as a column up to three blocks tall on grass, dirt or
 * farmland. Each block's age sets its role, and growFullPlant shows the finished layout: a base at
 * age 4 with blooming blocks at ages 6 and 7 above it. updatePlant drives growth through the
 * growth and bloom modifiers, which are built from block light, while canBlockStay and
 * canSustainPlant decide whether each block may remain. Vanilla item drops are switched off, so
 * drops come only from the age-based override at the end.
 */
package nmd.primal.core.common.blocks.plants.crops;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.helper.CommonUtils;

public class Corn extends PrimalPlantGrowing {
    
    
    @Override
    public ItemStack getStalk() {return new ItemStack(PrimalAPI.Items.CORN_STALK_WET);}
    @Override
    public ItemStack getSeed() {return new ItemStack(PrimalAPI.Items.CORN_SEEDS);}
    @Override
    public ItemStack getCrop() {return new ItemStack(PrimalAPI.Items.CORN_COB);}
    
    @Override
    public int getHeight() {return 3;}
    /**
     * Ages 4, 6 and 7 count as mature, the same three ages growFullPlant places in the finished
     * column; they are passed with the current age to CommonUtils.isValueMatch.
     */
    @Override
    public boolean isMature(IBlockState state) { return CommonUtils.isValueMatch(getAge(state), 4, 6, 7 );}
    /**
     * After the shared full-growth step, rewrites the column as base age 4, middle age 6 and top
     * age 7, with the upper two blooming at random, but only when the block below is grass, dirt
     * or farmland.
     */
    @Override
    public void growFullPlant(World world, BlockPos pos, IBlockState state) {
        super.growFullPlant(world, pos, state);
        if(isValidSoil(world, pos.func_177977_b())) {
            world.func_180501_a(pos, getAgedPlant(state, 4), CommonUtils.updateFlag(world));
            world.func_180501_a(pos.func_177984_a(), getBloomingPlant(state, 6, world.field_73012_v.nextBoolean()), CommonUtils.updateFlag(world));
            world.func_180501_a(pos.func_177981_b(2), getBloomingPlant(state, 7, world.field_73012_v.nextBoolean()), CommonUtils.updateFlag(world));}
    }
    
    /**
     * Falls as the light at the block rises and climbs by two per age step: light 15 at age 5
     * gives 30 - 15 + 10 = 25, and darkness at age 0 gives 30. updatePlant passes the result to
     * CommonUtils.randomCheck at age 5.
     */
    @Override
    public int getGrowthModifier(World world, BlockPos pos, IBlockState state) {
        return 30 - world.func_175721_c(pos, true) + getAge(state) * 2;}
    /**
     * Same light term without the age bonus, so light 12 gives 18; updatePlant uses it for the age
     * 6 bloom roll.
     */
    @Override
    public int getBloomModifier(World world, BlockPos pos, IBlockState state) {
        return 30 - world.func_175721_c(pos, true);}
    @Override
    public boolean updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
        // Nothing grows while the neighbour-derived light at the block above is below 9, so a
        // shaded or roofed column stalls at every age.
        if(world.func_175671_l(pos.func_177984_a()) < 9) return false;
        
        switch(age) {
        
            // Ages 0 to 2 call growPlant on every update that passes the light gate, with no
            // modifier roll.
            case 0 :
            case 1 :
            case 2 : return growPlant(world, pos, state, random, 1, 0, true);
            // Age 3 differs from the earlier stages only in passing 5 to growPlant instead of 0.
            case 3 : return growPlant(world, pos, state, random, 1, 5, true);
            // Age 5 rolls against getGrowthModifier. While the column is shorter than getHeight()
            // (3), it calls growPlant with 1 and 5; once the column is three tall, it calls
            // growPlant with 2 and 0. A failed roll falls through to return false.
            case 5 : if(CommonUtils.randomCheck(getGrowthModifier(world, pos, state))) {
                
                        boolean grow_stage = getCurrentHeight(world, pos) < getHeight();
                        return growPlant(world, pos, state, random, grow_stage ? 1 : 2, grow_stage ? 5 : 0, false);}
                    break;
            // Age 6 rolls against getBloomModifier, then blooms only when the block above is also
            // corn older than 5, so the middle waits for the top; because && short-circuits,
            // bloomPlant is skipped when that test fails.
            case 6 : if(CommonUtils.randomCheck(getBloomModifier(world, pos, state))) {
            
                        IBlockState above = getRoof(world, pos);
                        return (above.func_177230_c() == this && getAge(above) > 5) && bloomPlant(world, pos, state, random, false);}
                    break;
            // Age 7 calls bloomPlant with true on every update that passes the light gate; age 4
            // and unlisted ages return false.
            case 7 : return bloomPlant(world, pos, state, random, true);
            default : break;
        }
        return false;
    }
    
    /**
     * Reads the age from the world at pos rather than from the passed state. For ages above 3, it
     * multiplies X and Z motion by 0.6 each collision tick, so a speed of 1.0 becomes 0.6 and then
     * 0.36.
     */
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        
        int age = getAge(world.func_180495_p(pos));
        if(age > 3) {
           
            entity.field_70159_w *= 0.6D;
            entity.field_70179_y *= 0.6D;
        }
    }
    
    /**
     * Corn under age 4 also needs block light of at least 8 or a view of the sky. Older corn, and
     * states of other blocks, only need canSustainPlant to accept the soil below.
     */
    @Override
    public boolean canBlockStay(World world, BlockPos pos, IBlockState state) {
        IBlockState soil = getSoil(world, pos);
        if (state.func_177230_c() == this) {
            if (getAge(state) < 4) {
                return ((world.func_175699_k(pos) >= 8 || world.func_175678_i(pos))) && canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
            } else {
                return canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
            }
        } else {
            return canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
        }
    }
    
    /**
     * Looks up the plant at pos offset by direction. Corn older than 3 may stand on another corn
     * block or valid soil, which lets the column stack, while younger corn needs farmland. Other
     * plants go to the superclass with the position one block below pos.
     */
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        IBlockState plant_state = plantable.getPlant(world, pos.func_177972_a(direction));
        Block plant = plant_state.func_177230_c();
        Block soil = state.func_177230_c();
    
        if(plant == this) {
            int age = getAge(plant_state);
            if(age > 3) {
                return soil.equals(this) || isValidSoil(world, pos);
            }
            else return soil instanceof BlockFarmland;
        }
        return super.canSustainPlant(state, world, pos.func_177977_b(), direction, plantable);
    }
    
    /**
     * Tests by class, so subclasses of grass, dirt and farmland also count.
     */
    @Override
    public boolean isValidSoil(IBlockAccess world, BlockPos pos) {
        Block soil = world.func_180495_p(pos).func_177230_c();
        return (soil instanceof BlockGrass || soil instanceof BlockDirt || soil instanceof BlockFarmland);
    }
    
    /**
     * Right-clicking goes straight to the superclass harvestPlant, which decides what the player
     * receives.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        return super.harvestPlant(world, pos, state, face, player);
    }
    
    /**
     * Returning null here, with zero from quantityDropped, stops the default drop path and leaves
     * the override below as the only source of drops.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    /**
     * Runs only on the server and not while block snapshots are restored. Age 4 drops one stalk,
     * and ages above 5 drop a stalk plus a seed when blooming; ages 0 to 3 and 5 drop nothing.
     */
    @Override
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (!world.field_72995_K && !world.restoringBlockSnapshots) {
            
            if (getAge(state) == 4) {
                
                func_180635_a(world, pos, getStalk());
            }
            if (getAge(state) > 5) {
                
                func_180635_a(world, pos, getStalk());
                if(isBlooming(state)) func_180635_a(world, pos, getSeed());
            }
        }
    }
}
