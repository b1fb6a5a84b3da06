// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): map colours.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0);
    public static final MapColor field_151661_c = new MapColor(1);
    public static final MapColor field_151658_d = new MapColor(2);
    public static final MapColor field_151659_e = new MapColor(3);
    public static final MapColor field_151668_h = new MapColor(6);
    public static final MapColor field_151669_i = new MapColor(7);
    public static final MapColor field_151666_j = new MapColor(8);
    public static final MapColor field_151664_l = new MapColor(10);
    public static final MapColor field_151665_m = new MapColor(11);
    public static final MapColor field_151662_n = new MapColor(12);
    public static final MapColor field_151676_q = new MapColor(15);
    public static final MapColor field_151673_t = new MapColor(18);
    public static final MapColor field_151646_E = new MapColor(29);
    public static final MapColor field_151654_J = new MapColor(34);
    public static final MapColor field_151655_K = new MapColor(35);

    public final int field_76290_q;

    private MapColor(int index) { this.field_76290_q = index; }
}
