// Stand-in for NeoForge's RegisterCapabilitiesEvent.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * A second provider for a type replaces the first, where NeoForge keeps and queries every one.
	 */
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> cap, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) { cap.providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider); }
}
