// Stand-in for Minecraft's Registry: id -> value and value -> id, in registration order.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	public Registry(String name) { key = new ResourceKey<>(ResourceLocation.parse(name)); }
	public ResourceKey<Registry<T>> key() { return key; }
	public T register(ResourceLocation id, T value) { byId.put(id, value); ids.put(value, id); return value; }
	/**
	 * Unknown ids give null here; vanilla's item, block and fluid registries give their default
	 * entry.
	 */
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public Stream<T> stream() { return byId.values().stream(); }
}
