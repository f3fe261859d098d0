// Stand-in for Create's BlockEntityBehaviour: a part of a smart block entity that ticks and saves.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public abstract class BlockEntityBehaviour {
	public final SmartBlockEntity blockEntity;
	protected BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
	public abstract BehaviourType<?> getType();
	public void tick() {}
	public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	public static <T extends BlockEntityBehaviour> T get(Level level, BlockPos pos, BehaviourType<T> type) { return level.getBlockEntity(pos) instanceof SmartBlockEntity be ? be.getBehaviour(type) : null; }
}
