// Stand-in for NeoForge's DeferredRegister: creates, registers and binds its entries on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return create(registry.key(), namespace); }
	public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceLocation id) { return new DeferredHolder<>(id); }
	/**
	 * Unlike NeoForge, this still accepts entries after RegisterEvent has fired, and such entries
	 * are then never created or bound.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = createHolder(ResourceLocation.fromNamespaceAndPath(namespace, name));
		// Holders compare by identity, so reusing a name adds a second entry instead of throwing
		// as NeoForge does.
		entries.put(holder, supplier);
		return holder;
	}
	/**
	 * Returns the live key set, where NeoForge gives an unmodifiable view.
	 */
	public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries.keySet(); }
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> event.register(key, helper -> entries.forEach((holder, supplier) -> {
			T value = supplier.get();
			helper.register(holder.getId(), value);
			((DeferredHolder<T, T>) holder).value = value;
		})));
	}
	public static class Blocks extends DeferredRegister<Block> {
		Blocks(String namespace) { super(net.minecraft.core.registries.BuiltInRegistries.BLOCK.key(), namespace); }
		protected <I extends Block> DeferredHolder<Block, I> createHolder(ResourceLocation id) { return new DeferredBlock<>(id); }
		public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func, BlockBehaviour.Properties props) { return (DeferredBlock<B>) this.<B>register(name, () -> func.apply(props)); }
		public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func) { return registerBlock(name, func, BlockBehaviour.Properties.of()); }
	}
	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) { super(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(), namespace); }
		protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceLocation id) { return new DeferredItem<>(id); }
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.<I>register(name, supplier); }
		public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ? extends Block> block) { return register(block.getId().path(), () -> new BlockItem(block.get(), new Item.Properties())); }
		public DeferredItem<Item> registerSimpleItem(String name) { return register(name, () -> new Item(new Item.Properties())); }
	}
}
