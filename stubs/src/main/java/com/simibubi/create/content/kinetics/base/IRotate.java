// Stand-in for Create's IRotate: where a kinetic block takes its shaft.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface IRotate {
	boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face);
}
