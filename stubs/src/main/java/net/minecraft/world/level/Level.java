// Stand-in for Minecraft's Level: blocks and block entities by position, ticked; particles are dropped.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public class Level implements LevelReader {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RecipeManager recipes = new RecipeManager();
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.parse("overworld")); }
	public HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public RecipeManager getRecipeManager() { return recipes; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		states.put(pos, state);
		// The block entity is always rebuilt, even when the block stays the same; vanilla keeps
		// the existing one in that case.
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) { setBlockEntity(block.newBlockEntity(pos, state)); }
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity be) { be.setLevel(this); blockEntities.put(be.getBlockPos(), be); }
	public void tick() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			BlockState state = be.getBlockState();
			if (state != null && state.getBlock() instanceof EntityBlock block) {
				// The ticker is looked up again on every tick; vanilla asks the block once, when
				// the block entity is added.
				BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.getTicker(this, state, be.getType());
				if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
			}
		}
	}
	public <T, C> T getCapability(BlockCapability<T, C> cap, BlockPos pos, C context) {
		BlockEntity be = getBlockEntity(pos);
		return be == null || !cap.providers.containsKey(be.getType()) ? null : cap.providers.get(be.getType()).getCapability(be, context);
	}
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
}
