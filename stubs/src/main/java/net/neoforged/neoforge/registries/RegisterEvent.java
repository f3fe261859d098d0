// Stand-in for NeoForge's RegisterEvent: fired once per registry; helpers run only for their own.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
	private final Registry<?> registry;
	public RegisterEvent(Registry<?> registry) { this.registry = registry; }
	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) { if (registry.key().equals(key)) consumer.accept(((Registry<T>) registry)::register); }
	public interface RegisterHelper<T> { void register(ResourceLocation id, T value); }
}
