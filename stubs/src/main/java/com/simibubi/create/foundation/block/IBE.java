// Stand-in for Create's IBE: a block that makes and ticks its smart block entity.
package com.simibubi.create.foundation.block;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface IBE<T extends BlockEntity> extends EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
	/**
	 * Create gives null unless the entity class extends SmartBlockEntity; this stub never checks.
	 */
	default <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level level, BlockState state, BlockEntityType<S> type) { return (l, pos, s, be) -> ((SmartBlockEntity) be).tick(); }
}
