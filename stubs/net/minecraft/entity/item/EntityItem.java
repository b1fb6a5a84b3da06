// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a dropped stack that falls, lands and expires.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age, pickupDelay;
    private float health = 5.0F;
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() { return item; }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
        this.lifespan = stack.func_190926_b() ? 6000 : stack.func_77973_b().getEntityLifespan(stack, field_70170_p);
    }

    public void func_174869_p() { pickupDelay = 10; }

    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    // Stand-in getter (the host keeps the delay private).
    public int getPickupDelay() { return pickupDelay; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || field_70178_ae && source.func_76347_k()) return false;
        health -= amount;
        if (health <= 0.0F) func_70106_y();
        return false;
    }

    // The item's own hook first (true skips the rest); then fall, land, age and, on the server, expire.
    @Override
    public void func_70071_h_() {
        if (item.func_77973_b().onEntityItemUpdate(this)) return;
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (pickupDelay > 0) --pickupDelay;
        field_70181_x -= 0.04D;
        move();
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        ++age;
        if (!field_70170_p.field_72995_K && age >= lifespan) {
            ItemExpireEvent event = new ItemExpireEvent(this, item.func_77973_b().getEntityLifespan(item, field_70170_p));
            if (MinecraftForge.EVENT_BUS.post(event)) lifespan += event.getExtraLife();
            else func_70106_y();
        }
    }

    // Plain motion; only falling collides: onto the top of a movement-blocking block, which is told of the fall.
    private void move() {
        double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
        BlockPos below = new BlockPos(x, y, z);
        IBlockState state = field_70170_p.func_180495_p(below);
        field_70122_E = field_70181_x < 0.0D && state.func_185904_a().func_76230_c();
        if (field_70122_E) {
            y = below.func_177956_o() + 1.0D;
            field_70181_x = 0.0D;
            if (field_70143_R > 0.0F) state.func_177230_c().func_180658_a(field_70170_p, below, this, field_70143_R);
            field_70143_R = 0.0F;
        } else if (field_70181_x < 0.0D) {
            field_70143_R -= field_70181_x;
        }
        func_70107_b(x, y, z);
    }
}
