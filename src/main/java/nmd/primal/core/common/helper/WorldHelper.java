/*
 * Holds world generation, biome lookups by BiomeDictionary type, planting of item stacks, and a
 * randomised light check at an entity's feet. worldGenMineableBlock uses biomeHasType to decide
 * whether to run a WorldGenMinable, and getBiomes walks the Forge biome registry. The only shared
 * state is the XZ_OFFSET spread.
 */
package nmd.primal.core.common.helper;

import com.google.common.base.Predicate;

import java.util.LinkedList;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class WorldHelper
{
    /**
     * Horizontal spread for ore placement: nextInt(8) adds 0..7 to x and z.
     */
    private static int XZ_OFFSET = 8;

    public static boolean worldGenMineableBlock(World world, Biome biome, ThreadLocalRandom rand, int x, int z, IBlockState state, int weight, int iteration, int y_min, int y_max, int gen_min, int gen_max, Predicate<IBlockState> predicate, BiomeDictionary.Type... types)
    {
        // ThreadLocalRandom.nextInt(a, b) returns values from a up to but not including b, so
        // y_max must be greater than y_min, or it throws IllegalArgumentException; the same holds
        // for gen_min and gen_max below.
        BlockPos pos = new BlockPos(x + rand.nextInt(XZ_OFFSET), rand.nextInt(y_min,y_max), z + rand.nextInt(XZ_OFFSET));
        // Nothing generates when world.func_189509_E(pos) is true.
        if (world.func_189509_E(pos)) return false;
        else if (CommonUtils.randomCheck(weight) && biomeHasType(biome, types))
        {
            // Up to iteration tries at the same pos, each with a fresh vein size from
            // gen_min..gen_max - 1; the generator itself gets CommonUtils.getRandom(), not rand.
            for (int k = 0; k < iteration; ++k)
            {
                if (new WorldGenMinable(state, rand.nextInt(gen_min, gen_max), predicate).func_180709_b(world, CommonUtils.getRandom(), pos))
                {
                    // Only a successful try logs the block name with the biome and position before
                    // returning true.
                    CommonUtils.debugLogger(4, "worldgen " + state.func_177230_c().func_149732_F(), biome + "@" + pos);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches if the biome has any one of the types; an empty list gives false.
     */
    public static boolean biomeHasType(Biome biome, BiomeDictionary.Type... types)
    {
        for (BiomeDictionary.Type type : types)
        {
            if (BiomeDictionary.hasType(biome, type))
            {
                return true;
            }
        }
        return false;
    }

    public static Biome[] getBiomes(BiomeDictionary.Type type)
    {
        // Copies the dictionary's biome set for the type into a new array.
        return BiomeDictionary.getBiomes(type).stream().toArray(Biome[]::new);
    }

    /**
     * name is not read. With orTypes true, a biome is kept if it has any type; with orTypes false,
     * it needs all of them. With no types, orTypes true keeps none, while false keeps every biome,
     * since matches and count are both 0.
     */
    public static Biome[] getBiomes(String name, boolean orTypes, BiomeDictionary.Type ... types)
    {
        LinkedList<Biome> list = new LinkedList<>();
        for (Biome biome : ForgeRegistries.BIOMES.getValues())
        {
            if (orTypes)
            {
                for (BiomeDictionary.Type t : types)
                {
                    if (BiomeDictionary.hasType(biome, t))
                    {
                        // The contains checks keep a biome from being added twice.
                        if (!list.contains(biome))
                        {
                            list.add(biome);
                        }
                        break;
                    }
                }
            }
            else
            {
                int count = types.length;
                int matches = 0;
                for (BiomeDictionary.Type t : types)
                {
                    if (BiomeDictionary.hasType(biome, t))
                    {
                        ++matches;
                    }
                }
                if (!list.contains(biome) && matches == count)
                {
                    list.add(biome);
                }
            }

        }
        return list.toArray(new Biome[0]);
    }

    /**
     * Plants an item stack at pos if the block under it can sustain the plant. The IPlantable item
     * path uses the plant block's getPlant state, while the ItemBlock path uses the stack damage
     * as metadata. If the first path's soil check fails, the code still tries the second.
     */
    public static boolean plantIPlantable(World world, BlockPos pos, ItemStack stack)
    {
        Item item = stack.func_77973_b();
        if (item instanceof IPlantable)
        {
            Block plant = ((IPlantable)item).getPlant(world, pos).func_177230_c();
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c().canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, (IPlantable)plant))
            {
                return world.func_180501_a(pos, ((IPlantable)plant).getPlant(world, pos), 2);
            }
        }
        if (item instanceof ItemBlock)
        {
            Block block = Block.func_149634_a(item);
            if (block instanceof IPlantable)
            {
                Block plant = ((IPlantable)block).getPlant(world, pos).func_177230_c();
                if (world.func_180495_p(pos.func_177977_b()).func_177230_c().canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, (IPlantable)plant))
                {
                    return world.func_180501_a(pos, plant.func_176203_a(stack.func_77960_j()), 2);
                }
            }
        }
        return false;
    }

    public static boolean isValidLightLevel(EntityLivingBase entity)
    {
        World world = entity.func_130014_f_();
        // The check uses the entity's x and z with the bottom of its bounding box for y.
        BlockPos blockpos = new BlockPos(entity.field_70165_t, entity.func_174813_aQ().field_72338_b, entity.field_70161_v);

        // The EnumSkyBlock.SKY light at the spot is compared with getRandomInt(32); if it is
        // higher, the check fails at once.
        if (world.func_175642_b(EnumSkyBlock.SKY, blockpos) > CommonUtils.getRandomInt(32))
        {
            return false;
        }
        else
        {
            int light = world.func_175671_l(blockpos);

            // When world.func_72911_I() is true, the world's skylight value is set to 10 for one
            // light reading and then put back, so the world is left as it was.
            if (world.func_72911_I())
            {
                int skylightSubtracted = world.func_175657_ab();
                world.func_175692_b(10);
                light = world.func_175671_l(blockpos);
                world.func_175692_b(skylightSubtracted);
            }

            // The spot passes only if its light is at most getRandomInt(8), so darker spots pass
            // more often.
            return light <= CommonUtils.getRandomInt(8);
        }
    }
}
