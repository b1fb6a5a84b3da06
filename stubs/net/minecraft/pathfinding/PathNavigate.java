// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a mob's navigator; the stand-in finds no paths.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected final EntityLiving field_75515_a;
    protected final World field_75513_b;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    // There is never a path to clear.
    public void func_75499_g() {}
}
