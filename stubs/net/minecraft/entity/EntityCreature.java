// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a creature mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) { super(world); }
}
