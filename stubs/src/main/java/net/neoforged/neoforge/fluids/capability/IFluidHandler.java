// Stand-in for NeoForge's IFluidHandler.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.*;

/**
 * Lacks NeoForge's getTanks and capacity methods.
 */
public interface IFluidHandler {
	FluidStack getFluidInTank(int tank);
	int fill(FluidStack resource, FluidAction action);
	FluidStack drain(int maxDrain, FluidAction action);
	enum FluidAction {
		EXECUTE, SIMULATE
	}
}
