// Stand-in for Create's TransportedItemStack: a stack at a place on a belt or depot.
package com.simibubi.create.content.kinetics.belt.transport;

import net.minecraft.world.item.*;

public class TransportedItemStack {
	public ItemStack stack;
	public float beltPosition, prevBeltPosition;
	public TransportedItemStack(ItemStack stack) { this.stack = stack; }
}
