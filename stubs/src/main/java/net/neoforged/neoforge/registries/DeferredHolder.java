// Stand-in for NeoForge's DeferredHolder: an entry's id, bound to its value by its registry's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	T value;
	protected DeferredHolder(ResourceLocation id) { this.id = id; }
	public ResourceLocation getId() { return id; }
	public T get() { if (value == null) throw new IllegalStateException("Not bound yet: " + id); return value; }
}
