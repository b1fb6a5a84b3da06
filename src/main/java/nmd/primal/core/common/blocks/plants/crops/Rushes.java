/*
 * Defines a two-block rush crop on grass, dirt or farmland that grows with no light condition in
 * updatePlant and blooms its top only near open weather or water. Age 0 is a sprout with empty
 * bounds, and growFullPlant lays out the mature form: a stem base at age 3 under a top at age 4
 * that may bloom. When a player harvests a block, rePlant puts a fresh age 0 sprout in its place.
 * The age-based drop override gives stems, tips or seeds with vanilla drops switched off, and the
 * client draws each block with a horizontal offset.
 */
package nmd.primal.core.common.blocks.plants.crops;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IPrimalPlants;
import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

public class Rushes extends PrimalPlantGrowing {
	
	/**
	 * Age 0 gets the empty bounds so a sprout has no box, and every later age gets the large bush
	 * bounds.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {return getAge(state) == 0 ? PrimalAPI.Bounds.AABB_EMPTY : PrimalAPI.Bounds.AABB_BUSH_LARGE;}

	@Override
	public ItemStack getStalk() {return new ItemStack(PrimalAPI.Items.RUSH_STEMS);}
	@Override
	public ItemStack getSeed() {return new ItemStack(PrimalAPI.Items.RUSH_SEEDS);}
	@Override
	public ItemStack getCrop() {return new ItemStack(PrimalAPI.Items.RUSH_TIPS_BLOOM);}
	
	@Override
	public int getHeight() {return 2;}
    @Override
    public boolean isMature(IBlockState state) { return CommonUtils.isValueMatch(getAge(state), 3, 4 );}
	/**
	 * Base age 3 with a top at age 4 that blooms at random, written only over grass, dirt or
	 * farmland.
	 */
	@Override
	public void growFullPlant(World world, BlockPos pos, IBlockState state) {
		super.growFullPlant(world, pos, state);
		if(isValidSoil(world, pos.func_177977_b())) {
			world.func_180501_a(pos, getAgedPlant(state, 3), CommonUtils.updateFlag(world));
			world.func_180501_a(pos.func_177984_a(), getBloomingPlant(state, 4, world.field_73012_v.nextBoolean()), CommonUtils.updateFlag(world));}
	}
    
    /**
     * Grows with age alone, so age 2 gives 14; light plays no part.
     */
    @Override
    public int getGrowthModifier(World world, BlockPos pos, IBlockState state) {return  10 + getAge(state) * 2;}
    /**
     * Fixed at 4 regardless of position or state.
     */
    @Override
	public int getBloomModifier(World world, BlockPos pos, IBlockState state) {return  4;}

    /**
     * Ages 0 to 2 grow unconditionally through growPlant, with age 2 passing 4 where younger ages
     * pass 0. Age 3 has no case and never changes here. Age 4 blooms only when
     * CommonUtils.isExposedToWeather accepts the position or hasMaterial reports water with the
     * argument 6; otherwise it returns false.
     */
    @Override
    public boolean updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
	    int maturation = 10 + age * 2;
	    switch(age) {
			
			case 0 :
			case 1 : return growPlant(world, pos, state, random, 1, 0, true);
			case 2 : return growPlant(world, pos, state, random, 1, 4, true);
			case 4 : if(CommonUtils.isExposedToWeather(world, pos) || CommonUtils.hasMaterial(world, pos, Material.field_151586_h, 6)) return bloomPlant(world, pos, state, random, true);
				    break;
            default : break;
		}
		return false;
	}
	
	/**
	 * Ages above 3 scale X and Z motion by the configured PLANTS_RUSH_MOVEMENT factor on each
	 * collision tick; a factor of 0.5 turns a speed of 1.0 into 0.5.
	 */
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		
		int age = getAge(world.func_180495_p(pos));
		if(age > 3) {
			
            entity.field_70159_w *= ModConfig.Plants.PLANTS_RUSH_MOVEMENT;
			entity.field_70179_y *= ModConfig.Plants.PLANTS_RUSH_MOVEMENT;
		}
	}
	
	/**
	 * After the normal harvest, rePlant receives the default state with age forced to 0, so the
	 * spot gets a new sprout.
	 */
	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity tile, @Nullable ItemStack stack) {
		super.func_180657_a(world, player, pos, state, tile, stack);
		rePlant(world, pos, state, func_176223_P().func_177226_a((IProperty) IPrimalPlants.PLANT_AGE, 0));
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return null;
	}
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
	
	/**
	 * Server only. A blooming age 4 top gives blooming tips when CommonUtils.getRandomFloat()
	 * returns at most 0.6, and otherwise plain tips plus a seed; a non-blooming top gives plain
	 * tips. Age 3 gives stems, and age 0 gives a seed when the random float is at most 0.3.
	 */
	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		
		if (!world.field_72995_K && !world.restoringBlockSnapshots) {
			
			float tips = 0.6F;
            float seeds = 0.3F;
			if(getAge(state) == 4) {
				if(isBlooming(state)) {
					if(CommonUtils.getRandomFloat() <= tips) {
						func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.RUSH_TIPS_BLOOM));
					}
					else {
						func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.RUSH_TIPS));
						func_180635_a(world, pos, getSeed());
					}
				}
				else func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.RUSH_TIPS));
			}
			if(getAge(state) == 3) func_180635_a(world, pos, getStalk());
			if(getAge(state) == 0 && CommonUtils.getRandomFloat() <= seeds) func_180635_a(world, pos, getSeed());
		}
	}
	
	/**
	 * Same rule as corn: below age 4, the block needs light 8 or a view of the sky as well as
	 * accepted soil.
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
	 * Rushes older than 3 may stand on another rush block or valid soil, and younger rushes need
	 * valid soil. Other plants go to the superclass with pos itself, not the block below as in the
	 * other crops.
	 */
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		IBlockState plant_state = plantable.getPlant(world, pos.func_177972_a(direction));
		Block plant = plant_state.func_177230_c();
		Block soil = state.func_177230_c();
		if(plant == this) {
			int age = getAge(plant_state);
			if(age > 3) {
				return soil == this || isValidSoil(world, pos);
			}
			else return isValidSoil(world, pos);
		}
		return super.canSustainPlant(state, world, pos, direction, plantable);
    }
	@Override
	public boolean isValidSoil(IBlockAccess world, BlockPos pos) {
		Block soil = world.func_180495_p(pos).func_177230_c();
		return (soil instanceof BlockGrass || soil instanceof BlockDirt || soil instanceof BlockFarmland);
	}

	/**
	 * XZ makes the client shift each block's model horizontally by an amount derived from its
	 * position.
	 */
	@SideOnly(Side.CLIENT)
	public Block.EnumOffsetType func_176218_Q() {
		return Block.EnumOffsetType.XZ;
	}
}
