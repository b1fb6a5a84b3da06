package nmd.primal.core.common.helper;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ParticleHelper
{
    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     */
    public static void smokeParticles(World world, BlockPos pos, int amount)
    {
        smokeParticles(world, pos, amount, 0, 0.5D, 0.5D);
    }

    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     */
    public static void smokeParticles(World world, BlockPos pos, int amount, int interval)
    {
        smokeParticles(world, pos, amount, interval, 0.5D, 0.5D);
    }

    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     */
    public static void smokeParticles(World world, BlockPos pos, int amount, int interval, double y_offset)
    {
        // More than 3 switches to large smoke.
        EnumParticleTypes particles = amount > 3 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
        makeParticles(world, pos, particles, amount, interval, y_offset, 0.5D);
    }

    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     */
    public static void smokeParticles(World world, BlockPos pos, int amount, int interval, double y_offset, double speed_offset)
    {
        EnumParticleTypes particles = amount > 3 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
        makeParticles(world, pos, particles, amount, interval, y_offset, speed_offset);
    }

    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     */
    public static void makeBubbles(World world, BlockPos pos, int amount, int interval, double y_offset)
    {
        makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, 0.5D);
    }

    /**
     * Spawn particles around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     */
    public static void makeBubbles(World world, BlockPos pos, int amount, int interval, double y_offset, double speed_offset)
    {
        makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, speed_offset);
    }

    /**
     * Spawn particles of the desired type around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param particles EnumParticleTypes
     * @param amount int
     * @param interval int
     */
    public static void makeParticles(World world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double y_offset)
    {
        makeParticles(world, pos, particles, amount, interval, y_offset, 0.5D);
    }

    /**
     * Spawn particles of the desired type around the provided location.
     * @param world World
     * @param pos BlockPos
     * @param particles EnumParticleTypes
     * @param amount int
     * @param interval int
     */
    public static void makeParticles(World world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double y_offset, double speed_offset)
    {
        // The interval check gates the whole burst: either all particles spawn or none do.
        if(CommonUtils.randomCheck(interval))
        {
            // Inclusive bound: amount + 1 particles spawn, so 0 still gives one. A negative amount
            // gives none.
            for(int i = 0; i <= amount; i++)
            {
                // Velocity per axis is (random - speed_offset) / 10. With 0.5 each component falls
                // in [-0.05, 0.05). With 0 it is always in [0, 0.1). The empty array means no
                // extra particle arguments.
                world.func_175688_a(particles, pos.func_177958_n() + CommonUtils.randomDouble(), pos.func_177956_o() + y_offset, pos.func_177952_p() + CommonUtils.randomDouble(), (Math.random() - speed_offset) / 10, (Math.random() - speed_offset) / 10, (Math.random() - speed_offset) / 10, new int[0]);
            }
        }
    }

    /**
     * Spawn smoke or cloud particles around the provided block's top face. If the block above is water, spawn
     * water bubbles instead.
     * @param world World
     * @param pos BlockPos
     * @param amount int
     * @param interval int
     * @param y_offset double
     * @param speed_offset double
     */
    public static void smokeParticlesWeather(World world, BlockPos pos, int interval, int amount, double y_offset, double speed_offset)
    {
        // Water directly above turns the output into bubbles.
        if(world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151586_h)
        {
            makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, speed_offset);
        }
        else
        {
            // Weather exposure gives clouds. Otherwise the large-smoke threshold is more than 2,
            // one lower than in smokeParticles.
            EnumParticleTypes particles = CommonUtils.isExposedToWeather(world, pos.func_177984_a()) ? EnumParticleTypes.CLOUD : amount > 2 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
            // Clouds are capped at an amount of 2, which is three particles.
            makeParticles(world, pos, particles, particles == EnumParticleTypes.CLOUD ? 2 : amount, interval, y_offset, speed_offset);
        }
    }
}
