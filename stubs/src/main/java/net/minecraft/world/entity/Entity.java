// Stand-in for Minecraft's Entity: its level and yaw; nothing here reads the rest, so it is not kept.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Entity {
	private final Level level;
	private float yRot;
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public void setPos(double x, double y, double z) {}
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void setXRot(float xRot) {}
	public void setYHeadRot(float rot) {}
	public void setYBodyRot(float rot) {}
}
