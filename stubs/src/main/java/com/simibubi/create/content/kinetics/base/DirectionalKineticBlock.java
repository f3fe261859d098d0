// Stand-in for Create's DirectionalKineticBlock: a kinetic block with a FACING.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class DirectionalKineticBlock extends Block implements IRotate {
	public static final Property<Direction> FACING = BlockStateProperties.FACING;
	public DirectionalKineticBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.UP));
	}
}
