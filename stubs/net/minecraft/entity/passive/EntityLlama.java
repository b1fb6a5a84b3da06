// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a llama (not an EntityHorse).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityLlama extends EntityAnimal {
    public EntityLlama(World world) { super(world); }
}
