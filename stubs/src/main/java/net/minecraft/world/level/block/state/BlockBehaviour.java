// Stand-in for Minecraft's BlockBehaviour: the block properties the mod sets; hardness, tools,
// collision, drops and rendering are out of reach here and are not kept.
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
