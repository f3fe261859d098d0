// Stand-in for Minecraft's CreativeModeTab: title, icon and the items it lists.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	private Component title;
	private Supplier<ItemStack> icon;
	private BiConsumer<Object, Consumer<ItemLike>> displayItems;
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return title; }
	/**
	 * Calls the supplier on every call; vanilla builds the icon once and caches it.
	 */
	public ItemStack getIconItem() { return icon.get(); }
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> items = new ArrayList<>();
		displayItems.accept(null, item -> items.add(new ItemStack(item)));
		return items;
	}
	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();
		public Builder title(Component title) { tab.title = title; return this; }
		public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
		public Builder displayItems(BiConsumer<Object, Consumer<ItemLike>> generator) { tab.displayItems = generator; return this; }
		public CreativeModeTab build() { return tab; }
	}
}
