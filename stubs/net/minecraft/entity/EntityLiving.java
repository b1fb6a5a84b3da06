// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a mob with AI tasks and a ground navigator.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    private final PathNavigate navigator;

    public EntityLiving(World world) {
        super(world);
        navigator = new PathNavigateGround(this, world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {}

    public PathNavigate func_70661_as() { return navigator; }

    public void func_70615_aA() {}

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) field_70714_bg.func_75774_a();
    }

    public enum SpawnPlacementType {}
}
