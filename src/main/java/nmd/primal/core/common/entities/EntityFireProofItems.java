/*
 * An item entity subclass: each of its three constructors calls the superclass constructor and
 * then attributes(), so the inherited flag is set however the entity is created. Its damage
 * handler turns away two damage sources before passing anything else to the inherited handler.
 */
package nmd.primal.core.common.entities;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityFireProofItems extends EntityItem
{

	public EntityFireProofItems(World world, double x, double y, double z, ItemStack stack) 
	{
		super(world, x, y, z, stack);
		this.attributes();
	}
	public EntityFireProofItems(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
		this.attributes();
	}
	public EntityFireProofItems(World world) 
	{
		super(world);
		this.attributes();
	}


	/**
	 * Sets an inherited flag to true. It is kept in one helper so all three constructors share the
	 * same setup.
	 */
	private void attributes() 
	{
		this.field_70178_ae = true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) 
	{
		// Returns false for these two damage sources; any other goes to the item's own handler.
		return source != DamageSource.field_76370_b && source != DamageSource.field_76372_a && super.func_70097_a(source, amount);
	}

	/**
	 * Passes a fixed 15 to func_70015_d, whose override below only forwards to the superclass.
	 */
	protected void func_70044_A() 
	{
		func_70015_d(15);
	}

	@Override
	public void func_70015_d(int time) 
	{
		super.func_70015_d(time);
	}

}
