// Stand-in for Minecraft's Block: its default state, its item and its answer to a use.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Block extends BlockBehaviour implements ItemLike {
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) {}
	public BlockState defaultBlockState() { return defaultState; }
	protected void registerDefaultState(BlockState state) { defaultState = state; }
	/**
	 * Null when no BlockItem was made for this block; vanilla gives air.
	 */
	public Item asItem() { return Item.BY_BLOCK.get(this); }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
}
