// Stand-in for Minecraft's HolderLookup: registries here are global, so a provider carries nothing.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
}
