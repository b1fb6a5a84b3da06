// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a server-side player, made from a world and a name.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) { super(world, name); }
}
