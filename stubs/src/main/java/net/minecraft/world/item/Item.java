// Stand-in for Minecraft's Item: its max stack size and its name from its registry id.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int maxStackSize;
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
	public Item asItem() { return this; }
	public Component getName(ItemStack stack) { return Component.translatable("item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.')); }
	public static class Properties {
		private int maxStackSize = 64;
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		/**
		 * The remainder is dropped; vanilla's Item keeps it for crafting leftovers.
		 */
		public Properties craftRemainder(Item remainder) { return this; }
	}
}
