// Stand-in for Create's MovementBehaviour: what a block does while it rides a contraption.
package com.simibubi.create.api.behaviour.movement;

import com.simibubi.create.api.registry.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import net.minecraft.world.level.block.*;

public interface MovementBehaviour {
	SimpleRegistry<Block, MovementBehaviour> REGISTRY = new SimpleRegistry<>();
	default boolean isActive(MovementContext context) { return !context.disabled; }
	default void tick(MovementContext context) {}
	default void stopMoving(MovementContext context) {}
}
