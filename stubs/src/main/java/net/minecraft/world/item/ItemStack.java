// Stand-in for Minecraft's ItemStack: item, count and custom data, saved through CompoundTag.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public CompoundTag data = new CompoundTag();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	/**
	 * Throws on EMPTY, whose item is null; vanilla's empty stack holds air.
	 */
	public int getMaxStackSize() { return item.maxStackSize; }
	public ItemStack copyWithCount(int n) {
		if (isEmpty() || n <= 0) return EMPTY;
		ItemStack c = new ItemStack(item, n);
		c.data = data.copy();
		return c;
	}
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack split(int n) { ItemStack taken = copyWithCount(Math.min(n, getCount())); count -= taken.getCount(); return taken; }
	public Component getHoverName() { return item.getName(this); }
	/**
	 * Empty stacks give an empty tag, as vanilla's saveOptional does; vanilla's save throws on
	 * them.
	 */
	public CompoundTag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty()) return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		tag.put("data", data);
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
		if (item == null) return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		stack.data = tag.getCompound("data").copy();
		return stack;
	}
}
