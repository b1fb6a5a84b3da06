/*
 * Scatters End features over a small area next to the given x and z. When ENABLE_NIGHT_STONE is
 * on, it places night stone veins that match Blocks.field_150350_a, and a vein that reports
 * success can be followed by a salt vein at the same spot. When it is off, salt veins alone are
 * placed if ENABLE_SALT_END is on. Afterwards, ENABLE_VOID_GRASS adds up to two separately rolled
 * rounds of void grass patches. Every roll comes from the ThreadLocalRandom returned by
 * CommonUtils.getRandom.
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
import nmd.primal.core.api.interfaces.IPrimalPlants;
import nmd.primal.core.common.helper.BlockMultiplexer;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.world.feature.plants.GenSparcePlants;

public class WorldGenEnd
{
	//@formatter:off
	public static void generate(World world, Random random, int x, int z) 
	{	
		final ThreadLocalRandom rand = CommonUtils.getRandom();
		// Offsets come from nextInt(xz_range), so x = 32 gives block x from 32 to 39.
		int xz_range = 8;
		
		if (ModConfig.Worldgen.ENABLE_NIGHT_STONE)
		{
			// The loop bound 1+rand.nextInt(7) is drawn again on every condition check, so the
			// number of passes is not a single draw from 1 to 7.
			if ( CommonUtils.randomCheck(rand, 80)) 
			for (int k = 0; k < (1+rand.nextInt(7)); k++) 
			{
				// ThreadLocalRandom.nextInt(8, 166) excludes the upper bound, so heights run from
				// 8 to 165.
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(8, 166), z + rand.nextInt(xz_range));
				if (new WorldGenMinable(PrimalAPI.Blocks.NIGHT_STONE.func_176223_P(), rand.nextInt(24, 60), BlockMatcher.func_177642_a(Blocks.field_150350_a)).func_180709_b(world, rand, pos))
				{
					// Salt is tried only after a night stone vein reports success. Its
					// BlockMultiplexer is built over NIGHT_STONE as well as Blocks.field_150350_a.
					if (ModConfig.Worldgen.ENABLE_SALT_END && CommonUtils.randomCheck(rand, 2))
					{
						new WorldGenMinable(PrimalAPI.Blocks.SALT_VOID_BLOCK.func_176223_P(), rand.nextInt(16, 30), BlockMultiplexer.forBlock(Blocks.field_150350_a, PrimalAPI.Blocks.NIGHT_STONE)).func_180709_b(world, rand, pos);
					}
				}
					
			}
		}
		else
		{
			// In this branch the salt matcher is built over Blocks.field_150350_a alone, and each
			// vein's result goes unused.
			if (ModConfig.Worldgen.ENABLE_SALT_END && CommonUtils.randomCheck(rand, 70)) 
			for (int k = 0; k < (1+rand.nextInt(7)); k++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(8, 166), z + rand.nextInt(xz_range));
				if (new WorldGenMinable(PrimalAPI.Blocks.SALT_VOID_BLOCK.func_176223_P(), rand.nextInt(16, 30), BlockMultiplexer.forBlock(Blocks.field_150350_a)).func_180709_b(world, rand, pos));
			}
		}
		

		
		if (ModConfig.Worldgen.ENABLE_VOID_GRASS)
		{

			// This block and the identical one below each pass their own randomCheck, so zero, one
			// or two rounds of 160 attempts can run. Heights run from 16 to 165, and PLANT_BLOOM
			// is drawn again for each attempt.
			if ( CommonUtils.randomCheck(rand, 2)) 
			for (int i = 0; i < 160; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(16, 166), z + rand.nextInt(xz_range));
				if (new GenSparcePlants(ModConfig.Worldgen.VOID_GRASS_AMOUNT, PrimalAPI.Blocks.VOID_GRASS.func_176223_P()
						.func_177226_a(IPrimalPlants.PLANT_AGE, 3)
						.func_177226_a(IPrimalPlants.PLANT_BLOOM, rand.nextBoolean())
						).func_180709_b(world, rand, pos)) { }
			}
			
			if ( CommonUtils.randomCheck(rand, 2)) 
			for (int i = 0; i < 160; i++) 
			{
				BlockPos pos = new BlockPos(x + rand.nextInt(xz_range), rand.nextInt(16, 166), z + rand.nextInt(xz_range));
				if (new GenSparcePlants(ModConfig.Worldgen.VOID_GRASS_AMOUNT, PrimalAPI.Blocks.VOID_GRASS.func_176223_P()
						.func_177226_a(IPrimalPlants.PLANT_AGE, 3)
						.func_177226_a(IPrimalPlants.PLANT_BLOOM, rand.nextBoolean())
						).func_180709_b(world, rand, pos)) { }
			}
				
		}
	}
	//@formatter:on
	
}
