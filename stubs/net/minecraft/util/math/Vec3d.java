// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an immutable vector.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    /**
     * Minecraft rounds this length through float; the stub keeps full double precision.
     */
    public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }

    public Vec3d func_72432_b() {
        double d = func_72433_c();
        return d < 1.0E-4D ? new Vec3d(0, 0, 0) : new Vec3d(field_72450_a / d, field_72448_b / d, field_72449_c / d);
    }
}
