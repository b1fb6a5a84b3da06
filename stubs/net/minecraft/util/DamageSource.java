// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a kind of damage and who dealt it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;
    private final Entity immediateSource, trueSource;
    private boolean fireDamage;

    public DamageSource(String type) { this(type, null, null); }

    private DamageSource(String type, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
        this.field_76373_n = type;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirect) { return new DamageSource("thrown", source, indirect); }

    public static DamageSource func_76353_a(EntityArrow arrow, @Nullable Entity indirect) { return new DamageSource("arrow", arrow, indirect); }

    /**
     * Minecraft builds an EntityDamageSource here (an EntityDamageSourceIndirect for thrown and
     * arrow); these stub sources are plain DamageSource, so instanceof tests on those subclasses
     * never match.
     */
    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob); }

    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player, player); }

    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    public boolean func_76347_k() { return fireDamage; }

    @Nullable
    public Entity func_76346_g() { return trueSource; }

    @Nullable
    public String func_76355_l() { return field_76373_n; }
}
