// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): block materials.
package net.minecraft.block.material;

public class Material {
    private static final int SOLID = 1, BURNS = 2, REPLACEABLE = 4, TRANSLUCENT = 8;
    public static final Material field_151579_a = new Material(MapColor.field_151660_b, REPLACEABLE | TRANSLUCENT, EnumPushReaction.NORMAL);
    public static final Material field_151577_b = new Material(MapColor.field_151661_c, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151578_c = new Material(MapColor.field_151664_l, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151573_f = new Material(MapColor.field_151668_h, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151586_h = new Material(MapColor.field_151662_n, REPLACEABLE | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151584_j = new Material(MapColor.field_151669_i, SOLID | BURNS | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151582_l = new Material(MapColor.field_151669_i, BURNS | REPLACEABLE | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151581_o = new Material(MapColor.field_151660_b, REPLACEABLE | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151595_p = new Material(MapColor.field_151658_d, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151594_q = new Material(MapColor.field_151660_b, TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151593_r = new Material(MapColor.field_151659_e, BURNS | TRANSLUCENT, EnumPushReaction.NORMAL);
    public static final Material field_151592_s = new Material(MapColor.field_151660_b, SOLID | TRANSLUCENT, EnumPushReaction.NORMAL);
    public static final Material field_151596_z = new Material(MapColor.field_151666_j, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151572_C = new Material(MapColor.field_151669_i, SOLID, EnumPushReaction.DESTROY);

    private final MapColor color;
    private final int flags;
    private final EnumPushReaction push;

    private Material(MapColor color, int flags, EnumPushReaction push) {
        this.color = color;
        this.flags = flags;
        this.push = push;
    }

    public boolean func_76230_c() { return (flags & SOLID) != 0; }

    public boolean func_76217_h() { return (flags & BURNS) != 0; }

    public boolean func_76222_j() { return (flags & REPLACEABLE) != 0; }

    // Opaque: blocks movement and lets no light through.
    public boolean func_76218_k() { return (flags & TRANSLUCENT) == 0 && func_76230_c(); }

    public MapColor func_151565_r() { return color; }

    public EnumPushReaction func_186274_m() { return push; }
}
