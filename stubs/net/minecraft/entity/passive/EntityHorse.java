// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a horse.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
    public EntityHorse(World world) { super(world); }
}
