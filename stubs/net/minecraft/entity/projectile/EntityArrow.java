// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an arrow that flies (see Flight), hurts what it hits
// and stops in the block it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public enum PickupStatus { DISALLOWED, ALLOWED }

    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public Entity field_70250_c;
    private boolean inGround;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    // Starts at the shooter's eyes; a player's arrow can be picked up.
    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
    }

    protected abstract ItemStack func_184550_j();

    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        Flight.aim(this, shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
    }

    // Each tick until it sticks: move by the motion (a hit ends the tick), then drag and gravity 0.05.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (inGround) return;
        RayTraceResult hit = Flight.move(this, field_70250_c);
        if (hit != null) {
            func_184549_a(hit);
            return;
        }
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - 0.05D;
        field_70179_y *= 0.99D;
    }

    // An entity takes ceil(2 x speed) arrow damage (and 5 s of fire from a burning arrow), then the arrow is gone.
    // A block stops it where it is.
    protected void func_184549_a(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        if (entity != null) {
            double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            if (func_70027_ad()) entity.func_70015_d(5);
            entity.func_70097_a(DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c), (float) Math.ceil(speed * 2.0D));
            if (entity instanceof EntityLivingBase) func_184548_a((EntityLivingBase) entity);
            func_70106_y();
        } else {
            inGround = true;
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
        }
    }

    protected void func_184548_a(EntityLivingBase living) {}

    // A player touching it once it sticks takes its item when pickup is allowed (creative-only pickup is not modelled).
    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && inGround && field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j())) func_70106_y();
    }
}
