// Stand-in for NeoForge's FluidType: fluids do not move here, so its rules are not kept.
package net.neoforged.neoforge.fluids;

public class FluidType {
	public FluidType(Properties properties) {}
	public static class Properties {
		public static Properties create() { return new Properties(); }
		public Properties density(int v) { return this; }
		public Properties viscosity(int v) { return this; }
		public Properties temperature(int v) { return this; }
		public Properties canSwim(boolean v) { return this; }
		public Properties canDrown(boolean v) { return this; }
		public Properties canExtinguish(boolean v) { return this; }
		public Properties canHydrate(boolean v) { return this; }
		public Properties canConvertToSource(boolean v) { return this; }
		public Properties supportsBoating(boolean v) { return this; }
		public Properties motionScale(double v) { return this; }
	}
}
