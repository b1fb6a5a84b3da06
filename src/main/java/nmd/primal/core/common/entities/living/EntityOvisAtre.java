/*
 * Animal entity whose AI setup adds the nether grass grazing task at priority 5, the only task
 * registered there.
 */
package nmd.primal.core.common.entities.living;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.ai.AIEatNetherGrass;

/**
 * The nether sheep, which grazes nether grass.
 */
public class EntityOvisAtre extends EntityAnimal
{
	public EntityOvisAtre(World world)
	{
		super(world);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(5, new AIEatNetherGrass(this));
	}
}
