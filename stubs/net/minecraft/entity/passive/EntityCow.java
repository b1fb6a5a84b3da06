// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) { super(world); }
}
