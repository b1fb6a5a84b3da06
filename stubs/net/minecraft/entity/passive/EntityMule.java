// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a mule (not an EntityHorse).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMule extends EntityAnimal {
    public EntityMule(World world) { super(world); }
}
