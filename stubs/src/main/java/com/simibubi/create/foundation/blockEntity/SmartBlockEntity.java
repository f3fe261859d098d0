// Stand-in for Create's SmartBlockEntity: passes tick, read and write to its behaviours; no client sync.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
	private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		List<BlockEntityBehaviour> list = new ArrayList<>();
		addBehaviours(list);
		list.forEach(b -> behaviours.put(b.getType(), b));
	}
	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
	public void tick() { behaviours.values().forEach(BlockEntityBehaviour::tick); }
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.read(tag, registries, clientPacket)); }
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.write(tag, registries, clientPacket)); }
	/**
	 * Writes nothing in this stub, unlike Create, which writes each behaviour's safe data.
	 */
	public void writeSafe(CompoundTag tag, HolderLookup.Provider registries) {}
	public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }
	public boolean isVirtual() { return false; }
	public void sendData() {}
}
