// Stand-in for Create's MovementContext: a moving block's saved block entity data and running data.
package com.simibubi.create.content.contraptions.behaviour;

import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class MovementContext {
	public final Level world;
	public final BlockState state;
	public final BlockPos localPos;
	public final CompoundTag blockEntityData;
	public final Contraption contraption;
	public CompoundTag data = new CompoundTag();
	public Vec3 position;
	public boolean disabled;
	private float animationSpeed;
	public MovementContext(Level world, BlockPos localPos, BlockState state, CompoundTag blockEntityData, Contraption contraption) {
		this.world = world;
		this.localPos = localPos;
		this.state = state;
		this.blockEntityData = blockEntityData;
		this.contraption = contraption;
	}
	/**
	 * This stub returns whatever was set, unlike Create, which derives the speed from the
	 * contraption's motion.
	 */
	public float getAnimationSpeed() { return animationSpeed; }
	public void setAnimationSpeed(float speed) { animationSpeed = speed; }
}
