// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a sheep.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    public EntitySheep(World world) { super(world); }
}
