// Stand-in for Minecraft's BlockBehaviour: hardness, tools, drops and looks are not kept here.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public Properties strength(float strength) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties noCollission() { return this; }
		public Properties noLootTable() { return this; }
		public Properties replaceable() { return this; }
		public Properties liquid() { return this; }
	}
}
