// Stand-in for NeoForge's RegisterClientExtensionsEvent: keeps each fluid type's client look.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.fluids.*;

public class RegisterClientExtensionsEvent extends Event {
	public final Map<FluidType, IClientFluidTypeExtensions> fluidTypes = new HashMap<>();
	public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types) { for (FluidType type : types) fluidTypes.put(type, extensions); }
}
