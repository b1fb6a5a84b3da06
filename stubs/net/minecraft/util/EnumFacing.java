// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the six directions.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import javax.annotation.Nullable;

/**
 * The six faces with their opposites, horizontal order, names, axes and offsets; unlike
 * Minecraft's EnumFacing, no face keeps its own index, axis direction or direction vector.
 */
public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
    UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0),
    EAST(4, 3, "east", Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, horizontalIndex, x, y, z;
    private final String name;
    private final Axis axis;

    EnumFacing(int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() { return values()[opposite]; }

    public Axis func_176740_k() { return axis; }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }

    // Clockwise seen from above: N -> E -> S -> W -> N.
    public EnumFacing func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTALS[(horizontalIndex + 1) % 4];
    }

    public EnumFacing func_176735_f() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return HORIZONTALS[(horizontalIndex + 3) % 4];
    }

    public static EnumFacing func_176731_b(int index) { return HORIZONTALS[Math.abs(index % 4)]; }

    // From a yaw angle in degrees (0 = south).
    public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

    @Nullable
    public static EnumFacing func_176739_a(@Nullable String name) {
        if (name != null) for (EnumFacing f : values()) if (f.name.equalsIgnoreCase(name)) return f;
        return null;
    }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }

        public String func_176610_l() { return name().toLowerCase(); }
    }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
        }

        public boolean apply(@Nullable EnumFacing facing) {
            return facing != null && (facing.axis == Axis.Y) == (this == VERTICAL);
        }

        public Iterator<EnumFacing> iterator() { return Iterators.forArray(func_179516_a()); }
    }
}
