// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a water mob, a living thing that is no animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving {
    public EntityWaterMob(World world) { super(world); }
}
