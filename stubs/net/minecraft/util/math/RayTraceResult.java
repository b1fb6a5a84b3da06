// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): what a moving thing hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { BLOCK, ENTITY }

    private final BlockPos blockPos;
    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    public final Vec3d field_72307_f;
    public final Entity field_72308_g;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos, Entity entity) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
        this.field_72308_g = entity;
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) { this(Type.BLOCK, hitVec, side, pos, null); }

    public RayTraceResult(Entity entity) {
        // For an entity hit Minecraft leaves the block position null; this stub sets the origin.
        this(Type.ENTITY, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), null, BlockPos.field_177992_a, entity);
    }

    public BlockPos func_178782_a() { return blockPos; }
}
