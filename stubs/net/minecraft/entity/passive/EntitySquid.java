// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the squid, a water mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
    public EntitySquid(World world) { super(world); }
}
