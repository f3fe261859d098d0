// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

import net.minecraft.world.phys.*;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(Vec3 v) { return new BlockPos((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z)); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos offset(BlockPos o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }
	public BlockPos relative(Direction d, int n) { return new BlockPos(x + d.x * n, y + d.y * n, z + d.z * n); }
	public String toShortString() { return x + ", " + y + ", " + z; }
}
