// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a polar bear, an animal.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityPolarBear extends EntityAnimal {
    public EntityPolarBear(World world) { super(world); }
}
