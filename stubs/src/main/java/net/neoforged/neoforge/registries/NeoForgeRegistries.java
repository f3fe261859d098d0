// Stand-in for NeoForge's NeoForgeRegistries: the fluid type registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.fluids.*;

public class NeoForgeRegistries {
	public static final Registry<FluidType> FLUID_TYPES = new Registry<>("neoforge:fluid_type");
	public static class Keys { public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = NeoForgeRegistries.FLUID_TYPES.key(); }
}
