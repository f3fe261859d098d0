// Stand-in for Minecraft's BlockEntityType: makes the block entity for a placed block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(BlockEntitySupplier<T> factory) {
	public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
	public record Builder<T extends BlockEntity>(BlockEntitySupplier<T> factory) {
		/**
		 * Blocks are ignored; vanilla keeps them to check which blocks may host this type.
		 */
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<T> factory, Block... blocks) { return new Builder<>(factory); }
		public BlockEntityType<T> build(Object dataFixerType) { return new BlockEntityType<>(factory); }
	}
}
