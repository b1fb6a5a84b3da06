/*
 * Moves living entities, an enderman's target, or a block to random nearby spots. Entity moves
 * mostly funnel through teleportTo, which posts an EnderTeleportEvent on the Forge bus so
 * listeners can cancel the move or change its destination, then tries the move and plays sounds if
 * it worked. teleportTargetToSelf and teleportBlock pick their own positions. Entity offsets use
 * CommonUtils random values, while teleportBlock uses the world's own Random.
 */
package nmd.primal.core.common.helper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public final class TeleportHelper
{
    /**
     * Tries up to iterations fresh random destinations and stops at the first that works; zero or
     * a negative count returns false without moving.
     */
    public static boolean teleportRandomly(EntityLivingBase entity, int iterations)
    {
        for (int i = 0; i < iterations; ++i)
        {
            // Each horizontal offset is (random - 0.5) * 64, e.g. a random of 0.75 gives +16
            // blocks; y shifts by getRandomInt(64) - 32.
            double x = entity.field_70165_t + (CommonUtils.getRandomDouble() - 0.5D) * 64.0D;
            double y = entity.field_70163_u + (CommonUtils.getRandomInt(64) - 32);
            double z = entity.field_70161_v + (CommonUtils.getRandomDouble() - 0.5D) * 64.0D;
            if (teleportTo(entity, x, y, z)) return true;
        }
        return false;
    }

    /**
     * One attempt with the same offset ranges as the looping version.
     */
    public static boolean teleportRandomly(EntityLivingBase entity)
    {
        double x = entity.field_70165_t + (CommonUtils.getRandomDouble() - 0.5D) * 64.0D;
        double y = entity.field_70163_u + (CommonUtils.getRandomInt(64) - 32);
        double z = entity.field_70161_v + (CommonUtils.getRandomDouble() - 0.5D) * 64.0D;
        return teleportTo(entity, x, y, z);
    }

    public static boolean teleportToEntity(EntityLivingBase entity, Entity target)
    {
        // Builds a vector from the target toward the entity, using the middle of the entity's
        // bounding box for height, then scales it to unit length on the next line.
        Vec3d vec3d = new Vec3d(entity.field_70165_t - target.field_70165_t, entity.func_174813_aQ().field_72338_b + entity.field_70131_O / 2.0F - target.field_70163_u + target.func_70047_e(), entity.field_70161_v - target.field_70161_v);
        vec3d = vec3d.func_72432_b();
        double distance = 16.0D;
        // Subtracting the unit vector times 16 moves the destination 16 blocks back along the line
        // toward the target, then adds jitter of (random - 0.5) * 8 on x and z and
        // getRandomInt(16) - 8 on y.
        double x = entity.field_70165_t + (CommonUtils.getRandomDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * distance;
        double y = entity.field_70163_u + (CommonUtils.getRandomInt(16) - 8) - vec3d.field_72448_b * distance;
        double z = entity.field_70161_v + (CommonUtils.getRandomDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * distance;
        return teleportTo(entity, x, y, z);
    }

    public static boolean teleportTo(EntityLivingBase entity, double x, double y, double z)
    {
        // The event carries the requested coordinates with zero damage; post returns true when a
        // listener cancels it, and then nothing moves.
        EnderTeleportEvent event = new EnderTeleportEvent(entity, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;

        // The destination is read back from the event, so a listener's changed coordinates are the
        // ones used.
        boolean teleported = entity.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());
        if (teleported)
        {
            // Two sounds play: one through the world at field_70169_q, field_70167_r and
            // field_70166_s with no excluded player, and one from the entity itself.
            entity.field_70170_p.func_184148_a(null, entity.field_70169_q, entity.field_70167_r, entity.field_70166_s, SoundEvents.field_187534_aX, entity.func_184176_by(), 1.0F, 1.0F);
            entity.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        }

        return teleported;
    }

    public static boolean teleportTargetToSelf(EntityEnderman entity, EntityLivingBase target)
    {
        // The event names the target's own coordinates; only whether it is cancelled matters here.
        EnderTeleportEvent event = new EnderTeleportEvent(entity, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        else
        {
            // up to 16 attempts to place the target next to the enderman
            for (int i = 0; i < 16; ++i)
            {
                // Each try puts the target within about one block of the enderman on x and z and
                // half a block above its y.
                double x = entity.field_70165_t + (CommonUtils.getRandomDouble() - 0.5D) * 2.0D;
                double y = entity.field_70163_u + 0.5;
                double z = entity.field_70161_v + (CommonUtils.getRandomDouble() - 0.5D) * 2.0D;

                if (target.func_184595_k(x, y, z))
                {
                    break;
                }
            }

            // The sounds and the true result follow whether or not one of the 16 tries succeeded.
            target.func_130014_f_().func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187532_aV, SoundCategory.HOSTILE, 1.0F, 1.0F);
            target.func_130014_f_().func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
            return true;
        }
    }

    /**
     * Works only if pos still holds the given block; it then makes up to 1000 tries to find an
     * empty destination.
     */
    public static boolean teleportBlock(World world, BlockPos pos, Block block)
    {
        IBlockState iblockstate = world.func_180495_p(pos);
        if (iblockstate.func_177230_c() == block)
        {
            for (int i = 0; i < 1000; ++i)
            {
                // Each axis offset is nextInt(n) - nextInt(n), giving -15..15 on x and z and -7..7
                // on y, with small offsets more likely; for example 3 - 10 gives -7.
                BlockPos blockpos = pos.func_177982_a(world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16), world.field_73012_v.nextInt(8) - world.field_73012_v.nextInt(8), world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16));

                // The destination must have the Material field_151579_a; the first such spot ends
                // the search on either side.
                if (world.func_180495_p(blockpos).func_185904_a() == Material.field_151579_a)
                {
                    // When world.field_72995_K is true, only 128 PORTAL particles appear and no
                    // blocks change; otherwise the state is copied to the new spot with flag 2 and
                    // pos is cleared afterwards.
                    if (world.field_72995_K)
                    {
                        for (int j = 0; j < 128; ++j)
                        {
                            double progress = world.field_73012_v.nextDouble();
                            // Each particle velocity component falls within ±0.1.
                            float motionX = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                            float motionY = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                            float motionZ = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                            // Each particle sits at a random point on the line between the two
                            // positions, since progress is in [0, 1). It is spread by ±0.5, with x and z
                            // offset by 0.5.
                            double x = blockpos.func_177958_n() + (pos.func_177958_n() - blockpos.func_177958_n()) * progress + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
                            double y = blockpos.func_177956_o() + (pos.func_177956_o() - blockpos.func_177956_o()) * progress + world.field_73012_v.nextDouble() - 0.5D;
                            double z = blockpos.func_177952_p() + (pos.func_177952_p() - blockpos.func_177952_p()) * progress + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
                            world.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, motionX, motionY, motionZ, new int[0]);
                        }
                    }
                    else
                    {
                        world.func_180501_a(blockpos, iblockstate, 2);
                        world.func_175698_g(pos);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
