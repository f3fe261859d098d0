// Stand-in for Create's KineticBlockEntity: a speed; no kinetic network, so no stress lines.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class KineticBlockEntity extends SmartBlockEntity {
	private float speed;
	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
	/**
	 * Gives the stored speed as is; Create's version gives 0 while overstressed.
	 */
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) { return false; }
}
