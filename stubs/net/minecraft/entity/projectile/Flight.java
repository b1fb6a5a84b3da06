// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the shared flight of arrows and thrown things.
package net.minecraft.entity.projectile;

import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

final class Flight {
    private Flight() {}

    // Direction from pitch/yaw in degrees (yaw 0 = south), then the shooter's own motion is added.
    static void aim(Entity e, Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        shoot(e, -Math.sin(yaw * r) * Math.cos(pitch * r), -Math.sin((pitch + pitchOffset) * r), Math.cos(yaw * r) * Math.cos(pitch * r), velocity, inaccuracy);
        e.field_70159_w += shooter.field_70159_w;
        e.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) e.field_70181_x += shooter.field_70181_x;
    }

    /**
     * The noise comes from the world's random here; Minecraft uses the entity's own random.
     */
    static void shoot(Entity e, double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        Random rand = e.field_70170_p.field_73012_v;
        e.field_70159_w = (x / len + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        e.field_70181_x = (y / len + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        e.field_70179_y = (z / len + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    // Moves by the motion in steps of at most 1/4 block. Stops at the first living entity (not `ignore`) whose box
    // it enters, or at the first non-air block, placed where it entered, and returns that hit; null when nothing was hit.
    @Nullable
    static RayTraceResult move(Entity e, @Nullable Entity ignore) {
        double dx = e.field_70159_w, dy = e.field_70181_x, dz = e.field_70179_y;
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25D));
        dx /= steps;
        dy /= steps;
        dz /= steps;
        for (int i = 0; i < steps; i++) {
            double[] p = {e.field_70165_t, e.field_70163_u, e.field_70161_v}, d = {dx, dy, dz};
            e.func_70107_b(p[0] + dx, p[1] + dy, p[2] + dz);
            for (EntityLivingBase target : e.field_70170_p.func_72872_a(EntityLivingBase.class, e.func_174813_aQ()))
                if (target != ignore && target != e) return new RayTraceResult(target);
            BlockPos pos = e.func_180425_c();
            // Any non-air block stops the flight here, water included, and the whole cell counts;
            // Minecraft traces against block shapes and lets thrown things pass through liquids.
            if (e.field_70170_p.func_175623_d(pos)) continue;
            // The face entered is the one on the axis whose boundary was crossed last within this step.
            int[] lo = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
            EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
            EnumFacing face = EnumFacing.UP;
            double t = 1.0D, best = -1.0D;
            for (int a = 0; a < 3; a++) {
                double ta = p[a] < lo[a] ? (lo[a] - p[a]) / d[a] : p[a] >= lo[a] + 1 ? (lo[a] + 1 - p[a]) / d[a] : -1.0D;
                if (ta > best) {
                    best = ta;
                    t = ta;
                    face = faces[a][p[a] < lo[a] ? 0 : 1];
                }
            }
            Vec3d at = new Vec3d(p[0] + dx * t, p[1] + dy * t, p[2] + dz * t);
            e.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            return new RayTraceResult(at, face, pos);
        }
        return null;
    }
}
