// Stand-in for Minecraft's ItemInteractionResult: the answers a block gives to a use.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, PASS_TO_DEFAULT_BLOCK_INTERACTION
}
