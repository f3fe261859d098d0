// Stand-in for Create's TransportedItemStackHandlerBehaviour: the items a belt or depot holds.
package com.simibubi.create.content.kinetics.belt.behaviour;

import com.simibubi.create.content.kinetics.belt.transport.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import java.util.function.*;

public class TransportedItemStackHandlerBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<TransportedItemStackHandlerBehaviour> TYPE = new BehaviourType<>();
	/**
	 * Create keeps these items in the block entity, which passes a processing callback to the
	 * constructor; this stub holds the list itself.
	 */
	public final List<TransportedItemStack> items = new ArrayList<>();
	public TransportedItemStackHandlerBehaviour(SmartBlockEntity be) { super(be); }
	public BehaviourType<?> getType() { return TYPE; }
	public void handleProcessingOnAllItems(Function<TransportedItemStack, TransportedResult> processFunction) {
		for (TransportedItemStack item : List.copyOf(items)) {
			TransportedResult result = processFunction.apply(item);
			if (result.outputs() == null) continue;
			items.addAll(items.indexOf(item), result.outputs());
			items.remove(item);
		}
	}
	public record TransportedResult(List<TransportedItemStack> outputs) {
		public static TransportedResult convertTo(List<TransportedItemStack> outputs) { return new TransportedResult(outputs); }
		public static TransportedResult doNothing() { return new TransportedResult(null); }
	}
}
