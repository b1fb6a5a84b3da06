/*
 * Two-slot tile inventory whose contents are saved and loaded through ItemStackHelper. The slot
 * getters and setters go straight to the list, so any index other than 0 or 1 throws.
 */
package nmd.primal.core.common.tiles;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * The fire pit's store: slot 0 holds the tinder, slot 1 the sticks.
 */
public class TileFirePit extends PrimalTile
{
	private NonNullList<ItemStack> slotList = NonNullList.func_191197_a(2, ItemStack.field_190927_a);

	/**
	 * Returns the live list, so any change made through it changes the tile itself.
	 */
	public NonNullList<ItemStack> getSlotList()
	{
		return this.slotList;
	}

	public int getSlotListSize()
	{
		return this.slotList.size();
	}

	public ItemStack getSlotStack(int slot)
	{
		return this.slotList.get(slot);
	}

	public void setSlotStack(int slot, ItemStack stack)
	{
		this.slotList.set(slot, stack);
	}

	/**
	 * Takes amount from the slot's stack; a slot left with nothing holds the empty stack.
	 */
	public ItemStack decrementSlot(int slot, int amount, ItemStack stack)
	{
		// The caller's stack is changed in place and is also stored in the slot. For example, a
		// stack of 3 with an amount of 3 ends up empty, so the slot gets the shared empty stack,
		// and the caller gets back the emptied stack.
		stack.func_190918_g(amount);
		this.setSlotStack(slot, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return stack;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// slots missing from the tag are empty
		this.slotList = NonNullList.func_191197_a(this.slotList.size(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(nbt, this.slotList);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		// The base fields are written first, so the slot data goes into the same tag next to them.
		ItemStackHelper.func_191282_a(nbt, this.slotList);
		return nbt;
	}
}
