// Stand-in for Create's SmartInventory: checked, size-limited slots, saved as one Items entry per slot.
package com.simibubi.create.foundation.item;

import com.simibubi.create.foundation.blockEntity.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class SmartInventory implements IItemHandler {
	private final ItemStack[] stacks;
	private final BiPredicate<Integer, ItemStack> isValid;
	private int stackSize;
	private Consumer<Integer> updateCallback = slot -> {};
	/**
	 * stackNonStackables is ignored: the limit is always the lesser of stackSize and the item's
	 * own maximum, so unstackable items stay at one, while Create lets them stack up to stackSize
	 * when this flag is set.
	 */
	public SmartInventory(int slots, SmartBlockEntity be, int stackSize, boolean stackNonStackables, BiPredicate<Integer, ItemStack> isValid) {
		stacks = new ItemStack[slots];
		Arrays.fill(stacks, ItemStack.EMPTY);
		this.stackSize = stackSize;
		this.isValid = isValid;
	}
	public SmartInventory whenContentsChanged(Consumer<Integer> updateCallback) { this.updateCallback = updateCallback; return this; }
	public SmartInventory withMaxStackSize(int stackSize) { this.stackSize = stackSize; return this; }
	public int getSlots() { return stacks.length; }
	public ItemStack getItem(int slot) { return stacks[slot]; }
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; updateCallback.accept(slot); }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = stacks[slot];
		if (stack.isEmpty() || !isValid.test(slot, stack) || !held.isEmpty() && held.getItem() != stack.getItem()) return stack;
		int moved = Math.min(stack.getCount(), Math.min(stackSize, stack.getMaxStackSize()) - held.getCount());
		if (moved <= 0) return stack;
		if (!simulate) setStackInSlot(slot, stack.copyWithCount(held.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}
	public CompoundTag serializeNBT(HolderLookup.Provider registries) {
		ListTag items = new ListTag();
		for (ItemStack stack : stacks) items.add(stack.save(registries));
		CompoundTag tag = new CompoundTag();
		tag.put("Items", items);
		return tag;
	}
	public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
		ListTag items = tag.getList("Items", ListTag.TAG_COMPOUND);
		for (int i = 0; i < stacks.length; i++) { stacks[i] = i < items.size() ? ItemStack.parseOptional(registries, items.getCompound(i)) : ItemStack.EMPTY; }
	}
}
