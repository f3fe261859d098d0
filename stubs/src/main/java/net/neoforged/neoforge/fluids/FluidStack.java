// Stand-in for NeoForge's FluidStack: a fluid and an amount in mB.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.*;

public record FluidStack(Fluid fluid, int amount) {
	public static final FluidStack EMPTY = new FluidStack(null, 0);
	public Fluid getFluid() { return fluid; }
	public int getAmount() { return isEmpty() ? 0 : amount; }
	public boolean isEmpty() { return fluid == null || amount <= 0; }
}
