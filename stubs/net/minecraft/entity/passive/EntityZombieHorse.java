// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a zombie horse (not an EntityHorse).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityZombieHorse extends EntityAnimal {
    public EntityZombieHorse(World world) { super(world); }
}
