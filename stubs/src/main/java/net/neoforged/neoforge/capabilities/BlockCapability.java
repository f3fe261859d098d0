// Stand-in for NeoForge's BlockCapability: the providers mods gave for each block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

public class BlockCapability<T, C> {
	public final String name;
	public final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new LinkedHashMap<>();
	public BlockCapability(String name) { this.name = name; }
}
