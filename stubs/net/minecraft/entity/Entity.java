// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a thing in the world with a position, motion, box and fire.
package net.minecraft.entity;

import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_190534_ay;
    protected boolean field_70178_ae;
    protected Random field_70146_Z = new Random();
    private AxisAlignedBB boundingBox;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
    }

    public World func_130014_f_() { return field_70170_p; }

    // The box follows the position: width centred on x/z, height upward from y.
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public boolean func_70090_H() { return field_70170_p.func_180495_p(func_180425_c()).func_185904_a() == Material.field_151586_h; }

    public boolean func_70026_G() { return func_70090_H() || field_70170_p.func_175727_C(func_180425_c()); }

    public boolean func_70045_F() { return field_70178_ae; }

    public boolean func_70027_ad() { return !field_70178_ae && field_190534_ay > 0; }

    public void func_70015_d(int seconds) {
        if (!field_70178_ae && field_190534_ay < seconds * 20) field_190534_ay = seconds * 20;
    }

    protected void func_70044_A() {
        if (!field_70178_ae) {
            func_70097_a(DamageSource.field_76371_c, 4.0F);
            func_70015_d(15);
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    // Remembers the previous position; fire counts down, hurting once a second unless immune.
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_190534_ay > 0) {
            if (!field_70178_ae && field_190534_ay % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
            --field_190534_ay;
        }
    }

    public void func_70106_y() { field_70128_L = true; }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public void func_180430_e(float distance, float damageMultiplier) {}

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
    }

    // Spawns straight into the world; nothing for an empty stack.
    @Nullable
    public EntityItem func_145779_a(Item item, int size) { return func_70099_a(new ItemStack(item, size, 0), 0.0F); }

    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        drop.func_174869_p();
        field_70170_p.func_72838_d(drop);
        return drop;
    }

    public boolean canTrample(World world, Block block, BlockPos pos, float fallDistance) {
        return world.field_73012_v.nextFloat() < fallDistance - 0.5F && this instanceof EntityLivingBase
            && (this instanceof EntityPlayer || world.func_82736_K().func_82766_b("mobGriefing"))
            && field_70130_N * field_70130_N * field_70131_O > 0.512F;
    }
}
