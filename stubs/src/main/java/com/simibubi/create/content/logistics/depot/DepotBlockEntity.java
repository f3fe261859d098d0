// Stand-in for Create's DepotBlockEntity: holds items for processing in one place.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.content.kinetics.belt.behaviour.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DepotBlockEntity extends SmartBlockEntity {
	public DepotBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) { behaviours.add(new TransportedItemStackHandlerBehaviour(this)); }
}
