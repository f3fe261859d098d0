// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<Property<?>, Object> values) {
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
	/**
	 * Missing properties give null here, and setValue below accepts any property; vanilla throws
	 * in both cases.
	 */
	public <T> T getValue(Property<T> property) { return (T) values.get(property); }
	public <T> BlockState setValue(Property<T> property, T value) {
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
