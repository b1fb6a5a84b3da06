// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a snow golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySnowman extends EntityCreature {
    public EntitySnowman(World world) { super(world); }
}
