// Stand-in for NeoForge's BaseFlowingFluid: fluids do not flow here, so its settings are not kept.
package net.neoforged.neoforge.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
	public static class Source extends BaseFlowingFluid {
		public Source(Properties properties) {}
	}
	public static class Flowing extends BaseFlowingFluid {
		public Flowing(Properties properties) {}
	}
	public static class Properties {
		/**
		 * Every setting here is dropped, so these fluids get no bucket, block or spread distance,
		 * unlike NeoForge's.
		 */
		public Properties(Supplier<FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}
		public Properties block(Supplier<? extends LiquidBlock> block) { return this; }
		public Properties bucket(Supplier<? extends Item> bucket) { return this; }
		public Properties slopeFindDistance(int distance) { return this; }
		public Properties levelDecreasePerBlock(int decrease) { return this; }
	}
}
