/*
 * Wood-type item block shared by ItemTypeLog and ItemTypePlank. Stacks are named by EnumTypeWood,
 * and the creative list comes from getTypes in ITypeWood. Only drops whose wood type has a
 * getFlammability of 0 are replaced by an EntityFireProofItems; every other type keeps the default
 * dropped entity.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.enums.EnumTypeWood;
import nmd.primal.core.api.interfaces.states.ITypeWood;
import nmd.primal.core.common.entities.EntityFireProofItems;

public class ItemTypeWood extends AbstractItemBlock implements ITypeWood
{
	public ItemTypeWood(Block block) {

		super(block, true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + EnumTypeWood.byMetadata(stack.func_77952_i()).func_176610_l();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) getTypes(this, tab, items);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack){
		// For example, flammability 0 returns true, and createEntity below is then called with the
		// dropped entity. Any other value returns false, leaving the default entity in place.
		return EnumTypeWood.byMetadata(stack.func_77960_j()).getFlammability() == 0;
	}

	@Override
	public Entity createEntity(World world, Entity location, ItemStack stack) {
		// The replacement copies the original's position and all three motion components, so it
		// carries on moving the same way; func_174867_a receives 12.
		final EntityFireProofItems entity = new EntityFireProofItems(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
		entity.field_70159_w = location.field_70159_w;
		entity.field_70181_x = location.field_70181_x;
		entity.field_70179_y = location.field_70179_y;
		entity.func_174867_a(12);
		return entity;
	}
}
