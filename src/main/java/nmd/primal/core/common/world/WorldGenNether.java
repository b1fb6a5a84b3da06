/*
 * Fills a Nether area with a fixed sequence of plant and mineral features. Each feature sits
 * behind its own ModConfig.Worldgen switch and a CommonUtils.randomCheck roll that comes before
 * its loop of attempts. Each attempt picks a position, builds a new feature generator and calls
 * its func_180709_b. When that returns true, nether grass is followed by searing lace, and most
 * other features write a debugLogger line with the position. The features run in source order, so
 * later ones see blocks placed by earlier ones. All rolls use the ThreadLocalRandom from
 * CommonUtils.getRandom except one size drawn from world.field_73012_v.
 */
package nmd.primal.core.common.world;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.blocks.plants.trees.CoryphaStalk;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.world.feature.GenLavaSand;
import nmd.primal.core.common.world.feature.GenMinableSubOre;
import nmd.primal.core.common.world.feature.GenSaltSpike;
import nmd.primal.core.common.world.feature.GenWadi;
import nmd.primal.core.common.world.feature.plants.GenClimbingPlant;
import nmd.primal.core.common.world.feature.plants.GenHangingPlant;
import nmd.primal.core.common.world.feature.plants.GenNetherPalm;
import nmd.primal.core.common.world.feature.plants.GenSparcePlants;
import nmd.primal.core.common.world.feature.plants.GenTallPlants;

public class WorldGenNether
{
	// @formatter:off
	public static void generate(World world, Random random, int x, int z)
	{
		final ThreadLocalRandom rand = CommonUtils.getRandom();
		// xz_range is used only by VALUS_OMNIFERUM and DAUCUS_MURN, which limits their offsets to
		// 0 to 7. The other features use nextInt(16), which gives offsets from 0 to 15.
		int xz_range = 8;
				
		//Generates the Nether Grass Chunks
		if (ModConfig.Worldgen.ENABLE_NETHER_GRASS) {
			
			// NETHER_GRASS_AMOUNT sets both the number of attempts and the first GenSparcePlants
			// argument. Searing lace is tried at the same pos only where the grass patch returned
			// true.
			if (CommonUtils.randomCheck(rand, 6)) for (int i = 0; i < ModConfig.Worldgen.NETHER_GRASS_AMOUNT; i++)
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), rand.nextInt(16, 120), z + rand.nextInt(16));
				if (new GenSparcePlants(ModConfig.Worldgen.NETHER_GRASS_AMOUNT, PrimalAPI.Blocks.NETHER_GRASS.func_176223_P()).func_180709_b(world, rand, pos))
				{
					new GenSparcePlants(16, PrimalAPI.Blocks.SEARING_LACE.func_176223_P()).func_180709_b(world, rand, pos);
				}
			}

			// This second round is identical to the first but passes its own roll, so zero, one or
			// two rounds can run.
			if (CommonUtils.randomCheck(rand, 6)) for (int i = 0; i < ModConfig.Worldgen.NETHER_GRASS_AMOUNT; i++)
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), rand.nextInt(16, 120), z + rand.nextInt(16));
				if (new GenSparcePlants(ModConfig.Worldgen.NETHER_GRASS_AMOUNT, PrimalAPI.Blocks.NETHER_GRASS.func_176223_P()).func_180709_b(world, rand, pos))
				{
					new GenSparcePlants(16, PrimalAPI.Blocks.SEARING_LACE.func_176223_P()).func_180709_b(world, rand, pos);
				}
			}
		}

		if (ModConfig.Worldgen.ENABLE_NETHER_DEADBUSH)
		{
			if ( CommonUtils.randomCheck(rand, 16)) 
			for (int i = 0; i < 24; i++) 
			{
				// 32+rand.nextInt(90) gives heights from 32 to 121.
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 32+rand.nextInt(90), z + rand.nextInt(16));
				if (new GenSparcePlants(6, PrimalAPI.Blocks.NETHER_BUSH.func_176223_P()).func_180709_b(world, rand, pos)) {}
			}
		}

		if (ModConfig.Worldgen.ENABLE_NETHER_PALM)
		{
			if (CommonUtils.randomCheck(rand, 16)) for (int i = 0; i < 20; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 32 + rand.nextInt(80), z + rand.nextInt(16));

				// The cast throws ClassCastException if CORYPHA_STALK is not a CoryphaStalk.
				if (new GenNetherPalm((CoryphaStalk)PrimalAPI.Blocks.CORYPHA_STALK, 16).func_180709_b(world, rand, pos))
					CommonUtils.debugLogger(3, "worldgen: netherpalm", "@" + pos);
			}
		}
		if (ModConfig.Worldgen.ENABLE_VALUS_OMNIFERUM)
		{
			if (CommonUtils.randomCheck(rand, 16)) for (int i = 0; i < 16; i++) 
			{
				// nextInt(32, 92) gives heights from 32 to 91, and the GenTallPlants argument runs
				// from 8 to 23.
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(32, 92), z + rand.nextInt(xz_range));
				if (new GenTallPlants((PrimalPlantGrowing) PrimalAPI.Blocks.VALUS_OMNIFERUM, rand.nextInt(8, 24)).func_180709_b(world, rand, pos)) {}
			}
		}
		if (ModConfig.Worldgen.ENABLE_DAUCUS_MURN)
		{
			if (CommonUtils.randomCheck(rand, 60)) for (int i = 0; i < 32; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(32, 92), z + rand.nextInt(xz_range));
				// The same pattern as above, but with 32 attempts and a GenTallPlants argument
				// from 16 to 31.
				if (new GenTallPlants((PrimalPlantGrowing) PrimalAPI.Blocks.DAUCUS_MURN, rand.nextInt(16, 32)).func_180709_b(world, rand, pos)) {}
			}
		}

		if (ModConfig.Worldgen.ENABLE_NETHER_GROWTH)
		{
			if (CommonUtils.randomCheck(rand, 120))
			for (int k = 0; k < 8; k++) 
			{
				BlockPos ore_pos = new BlockPos(x + rand.nextInt(16), 16 + rand.nextInt(90), z + rand.nextInt(16));
				// The size is 16 plus world.field_73012_v.nextInt(16), drawn from the world's
				// field rather than from rand, unlike every other roll here.
				if (new GenWadi(PrimalAPI.Blocks.NETHER_GROWTH, 16 + world.field_73012_v.nextInt(16)).func_180709_b(world, rand, ore_pos)) 
					CommonUtils.debugLogger(2, "worldgen nethergrowth", "@" + ore_pos);
			}
		}

		if (ModConfig.Worldgen.ENABLE_NETHER_EARTH)
		{
			if (CommonUtils.randomCheck(rand, 24)) 
			for (int k = 0; k < 24; k++) 
			{
				// Heights run from 16 to 55, and each of the 24 attempts uses the fixed argument
				// 32.
				BlockPos ore_pos = new BlockPos(x + rand.nextInt(16), 16 + rand.nextInt(40), z + rand.nextInt(16));
				if (new GenLavaSand(PrimalAPI.Blocks.NETHER_EARTH, 32).func_180709_b(world, rand, ore_pos)) CommonUtils.debugLogger(2, "worldgen netherearth", "@"+ore_pos);
			}
		}


		
		if (ModConfig.Worldgen.ENABLE_FERRORCALCITE_STONE)
		{
			// FERROCALCITE
			if (CommonUtils.randomCheck(rand, 160))
			for (int k = 0; k < 8; k++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 80+rand.nextInt(40), z + rand.nextInt(16));
				// Veins match only Blocks.field_150424_aL. Heights run from 80 to 119 and sizes
				// from 60 to 259, so a roll of 0 gives the smallest size, 60.
				if (new WorldGenMinable(PrimalAPI.Blocks.FERRO_STONE.func_176223_P(), 60+rand.nextInt(200), BlockMatcher.func_177642_a(Blocks.field_150424_aL)).func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen limeStoneNether", "@"+pos);
			}
		}
		if (ModConfig.Worldgen.ENABLE_NETHERWAX)
		{
			// EARTHWAX
			if (CommonUtils.randomCheck(rand, 200)) 
			for (int k = 0; k < 2; k++)
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 3 + rand.nextInt(120), z + rand.nextInt(16));
				// Only 2 attempts are made, with heights from 3 to 122 and sizes from 36 to 195.
				if (new WorldGenMinable(PrimalAPI.Blocks.EARTHWAX_BLOCK.func_176223_P(), 36+rand.nextInt(160), BlockMatcher.func_177642_a(Blocks.field_150424_aL)).func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen: netherWax@", "@"+pos);				
			}
		}
		if (ModConfig.Worldgen.ENABLE_CINISCOTTA)
		{
			// CINISCOTTA
			if (CommonUtils.randomCheck(rand, 160)) 
			for (int i = 0; i < 6; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 6 + rand.nextInt(30), z + rand.nextInt(16));
				// The same CINISCLAY_BLOCK state is passed in both state slots, with a size from
				// 46 to 135, the value 6, and a matcher for Blocks.field_150424_aL.
				if (new GenMinableSubOre(PrimalAPI.Blocks.CINISCLAY_BLOCK.func_176223_P(),PrimalAPI.Blocks.CINISCLAY_BLOCK.func_176223_P(), 46+rand.nextInt(90), 6, BlockMatcher.func_177642_a(Blocks.field_150424_aL)).func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen: netherClay@", "@"+pos);				
			}
		}
		if (ModConfig.Worldgen.ENABLE_SALT_NETHER)
		{
			if (CommonUtils.randomCheck(rand, 60))
			for (int k = 0; k < 16; k++) 
			{
				// 22+rand.nextInt(10) keeps salt spike positions in a narrow band, from 22 to 31.
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 22+rand.nextInt(10), z + rand.nextInt(16));
				if (new GenSaltSpike().func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen: fireSalt@", "@"+pos);				
			}
		}
		if (ModConfig.Worldgen.ENABLE_STRANGLE_WEED)
		{
			if (CommonUtils.randomCheck(rand, 16))
			for (int i = 0; i < 16; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 40+rand.nextInt(80), z + rand.nextInt(16));
				// Heights run from 40 to 119, and GenClimbingPlant is given the fixed values 8 and
				// 36.
				if (new GenClimbingPlant(PrimalAPI.Blocks.STRANGLE_WEED, 8, 36).func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen: strangleWeed@", "@"+pos);
			}
		}

		if (ModConfig.Worldgen.ENABLE_NETHER_VINES)
		{
			if ( CommonUtils.randomCheck(rand, 16))
				for (int i = 0; i < 16; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(16), 40+rand.nextInt(80), z + rand.nextInt(16));
				// GenHangingPlant is given Blocks.field_150424_aL along with 16 and 60, over the
				// same height band as the strangle weed.
				if (new GenHangingPlant(PrimalAPI.Blocks.NETHER_VINE, Blocks.field_150424_aL, 16, 60).func_180709_b(world, rand, pos)) CommonUtils.debugLogger(3, "worldgen: netherVine@", "@"+pos);
			}
			
		}
	}
	// @formatter:on
}
