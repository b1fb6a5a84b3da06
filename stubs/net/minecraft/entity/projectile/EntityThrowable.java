// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a thrown thing that flies, falls and hits (see Flight).
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    // Starts at the thrower's eyes.
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.thrower = thrower;
    }

    @Nullable
    public EntityLivingBase func_85052_h() { return thrower; }

    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        Flight.aim(this, shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(RayTraceResult result);

    // Each tick: move by the motion (the impact ends the tick), then drag and gravity.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only living entities are hit, and never the thrower; Minecraft hits any collidable
        // entity, and the thrower after its first ticks.
        RayTraceResult hit = Flight.move(this, thrower);
        if (hit != null) {
            func_70184_a(hit);
            return;
        }
        // Drag stays 0.99 here; Minecraft uses 0.8 while in water.
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - func_70185_h();
        field_70179_y *= 0.99D;
    }
}
