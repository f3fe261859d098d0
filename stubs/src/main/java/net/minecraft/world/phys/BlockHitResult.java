// Stand-in for Minecraft's BlockHitResult: where a player's click hit; the mod reads nothing of it.
package net.minecraft.world.phys;

public class BlockHitResult {}
