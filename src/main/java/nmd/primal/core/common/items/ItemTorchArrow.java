/*
 * Arrow item whose fired entity comes from a factory given at construction, so this one class
 * serves the wood, nether and redstone torch arrows. Each shot calls the factory with the world
 * and the shooter; the stack is ignored.
 */
package nmd.primal.core.common.items;

import java.util.function.BiFunction;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Arrow item whose arrow is the torch arrow it is built with, e.g. EntityTorchArrow::new.
 */
public class ItemTorchArrow extends ItemArrow
{
	/**
	 * Called once per arrow fired, so it must return a new entity on every call.
	 */
	private final BiFunction<World, EntityLivingBase, EntityArrow> arrow;

	public ItemTorchArrow(BiFunction<World, EntityLivingBase, EntityArrow> arrow)
	{
		this.arrow = arrow;
	}

	@Override
	public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter)
	{
		return this.arrow.apply(world, shooter);
	}
}
