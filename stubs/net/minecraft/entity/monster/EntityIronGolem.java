// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an iron golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityCreature {
    public EntityIronGolem(World world) { super(world); }
}
