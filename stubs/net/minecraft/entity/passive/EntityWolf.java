// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a wolf.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityAnimal {
    public EntityWolf(World world) { super(world); }
}
