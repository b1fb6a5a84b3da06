// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a mooshroom, a kind of cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMooshroom extends EntityCow {
    public EntityMooshroom(World world) { super(world); }
}
