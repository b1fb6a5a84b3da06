// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the navigator of walking mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    private boolean avoidSun;

    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }

    public void func_179685_e(boolean avoidSun) { this.avoidSun = avoidSun; }

    // Stand-in getter (the host keeps the flag private).
    public boolean getAvoidSun() { return avoidSun; }
}
