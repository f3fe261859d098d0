// Stand-in for Create's Contraption: where it stands in the world.
package com.simibubi.create.content.contraptions;

import net.minecraft.core.*;

public class Contraption {
	public BlockPos anchor;
}
