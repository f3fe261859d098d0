// Stand-in for Create's SmartFluidTankBehaviour: a single tank, saved with its block entity.
package com.simibubi.create.foundation.blockEntity.behaviour.fluid;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;

public class SmartFluidTankBehaviour extends BlockEntityBehaviour implements IFluidHandler {
	public static final BehaviourType<SmartFluidTankBehaviour> TYPE = new BehaviourType<>();
	private final int capacity;
	private FluidStack fluid = FluidStack.EMPTY;
	private Predicate<FluidStack> validator = fluid -> true;
	private SmartFluidTankBehaviour(SmartBlockEntity be, int capacity) { super(be); this.capacity = capacity; }
	public static SmartFluidTankBehaviour single(SmartBlockEntity be, int capacity) { return new SmartFluidTankBehaviour(be, capacity); }
	public BehaviourType<?> getType() { return TYPE; }
	/**
	 * Returns the behaviour itself here; in Create it returns the primary tank, a separate handler
	 * object.
	 */
	public SmartFluidTankBehaviour getPrimaryHandler() { return this; }
	public void setValidator(Predicate<FluidStack> validator) { this.validator = validator; }
	public FluidStack getFluidInTank(int tank) { return fluid; }
	public int fill(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || !validator.test(resource) || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid()) return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action == FluidAction.EXECUTE) fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
		return filled;
	}
	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(maxDrain, fluid.getAmount());
		FluidStack out = new FluidStack(fluid.getFluid(), drained);
		if (action == FluidAction.EXECUTE) fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - drained);
		return out;
	}
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		CompoundTag tank = new CompoundTag();
		if (!fluid.isEmpty()) tank.putString("Fluid", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString());
		tank.putInt("Amount", fluid.getAmount());
		tag.put("Tank", tank);
	}
	public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		CompoundTag tank = tag.getCompound("Tank");
		fluid = new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tank.getString("Fluid"))), tank.getInt("Amount"));
	}
}
