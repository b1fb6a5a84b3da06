/*
 * Item block whose drops always become a custom entity. hasCustomEntity is true for every stack,
 * so createEntity swaps the dropped entity for an EntityFireProofItems at the same position. Both
 * constructors only forward to AbstractItemBlock.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.EntityFireProofItems;

public class ItemFireProof extends AbstractItemBlock
{
	public ItemFireProof(Block block, boolean sub_types) {
		super(block, sub_types);
	}

	public ItemFireProof(Block block) {
		super(block);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack){ return true; }

	@Override
	public Entity createEntity(World world, Entity location, ItemStack stack) {
		final EntityFireProofItems entity = new EntityFireProofItems(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
		// Copying all three motion components lets the replacement keep moving the way the
		// original drop did.
		entity.field_70159_w = location.field_70159_w;
		entity.field_70181_x = location.field_70181_x;
		entity.field_70179_y = location.field_70179_y;
		entity.func_174867_a(12);

		return entity;
	}
}
