/*
 * Abstract arrow base that forwards EntityArrow's three constructors: world only, as used when the
 * entity is rebuilt; with a shooter; and at an explicit position.
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * Base of the torch arrows.
 */
public abstract class AbstractEntityArrow extends EntityArrow
{
	public AbstractEntityArrow(World world)
	{
		super(world);
	}

	public AbstractEntityArrow(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	public AbstractEntityArrow(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
}
