// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a living thing with health, held items and equipment.
package net.minecraft.entity;

import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private float health = 20.0F;
    private DamageSource lastDamageSource;

    public EntityLivingBase(World world) {
        super(world);
        java.util.Arrays.fill(equipment, ItemStack.field_190927_a);
    }

    public boolean func_70631_g_() { return false; }

    public Random func_70681_au() { return field_70146_Z; }

    public float func_110143_aJ() { return health; }

    @Nullable
    public DamageSource func_189748_bU() { return lastDamageSource; }

    // Server only; fire damage is ignored while immune. Dies at 0 health.
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0.0F || field_70178_ae && source.func_76347_k()) return false;
        lastDamageSource = source;
        health = Math.max(0.0F, health - amount);
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    // Moves there and drops onto the first movement-blocking block below; true when that spot is free, else stays put.
    public boolean func_184595_k(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0 && !blocks(pos.func_177977_b())) pos = pos.func_177977_b();
        if (pos.func_177956_o() <= 0 || blocks(pos) || blocks(pos.func_177984_a())) return false;
        func_70107_b(x, pos.func_177956_o(), z);
        return true;
    }

    private boolean blocks(BlockPos pos) { return field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c(); }
}
