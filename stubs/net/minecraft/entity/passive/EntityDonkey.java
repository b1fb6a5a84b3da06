// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a donkey (not an EntityHorse).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityDonkey extends EntityAnimal {
    public EntityDonkey(World world) { super(world); }
}
