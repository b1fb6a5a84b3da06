/*
 * A thrown rock projectile built on EntityThrowable. The three constructors only pass through to
 * the superclass, and func_70185_h returns a fixed 0.03. func_70184_a handles a RayTraceResult: it
 * damages any entity in the hit by ModConfig.Features.ROCK_DAMAGE and spawns 16 rock particles
 * through the proxy on whichever side runs it. Only on the server does it call func_70106_y and
 * then, with even odds, either drop a rock item or play a sound.
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

public class EntityRock extends EntityThrowable {

	public EntityRock(World world) {
		super(world);
	}
	public EntityRock(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
	public EntityRock(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	protected void func_70184_a(RayTraceResult hit) {
		World world = this.func_130014_f_();

		if (hit.field_72308_g != null) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) ModConfig.Features.ROCK_DAMAGE);
		}

		// The roll is taken on both sides, though only the server branch below reads it.
		int break_chance = CommonUtils.getRandomInt(2);

		for (int i = 0; i < 16; ++i) {
			PrimalCore.getProxy().spawnParticle(PrimalAPI.Particles.ROCK, this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}

		if (!world.field_72995_K) {
			this.func_70106_y();
			
			// one in two chance to drop the rock back as an item, otherwise it breaks
			if (break_chance == 0) {
				world.func_72838_d(new EntityItem(world, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						new ItemStack(PrimalAPI.Items.ROCK_STONE)));
			} else {
				// The pitch divides 0.4 by a random factor; for example, if getRandomFloat()
				// returns 0.5, the divisor is 0.5 * 0.4 + 0.8 = 1.0 and the pitch is 0.4.
				world.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187766_dk,
						SoundCategory.NEUTRAL, 0.5F, 0.4F / (CommonUtils.getRandomFloat() * 0.4F + 0.8F));
			}
		}
	}
	
	/**
	 * Adds nothing to the inherited per-tick behaviour; it only delegates.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}
}
