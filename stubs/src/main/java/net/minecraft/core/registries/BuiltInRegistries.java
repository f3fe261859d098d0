// Stand-in for Minecraft's BuiltInRegistries: the registries the mod and its jobs use.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

public class BuiltInRegistries {
	/**
	 * These start empty: vanilla entries such as air, water or the bucket are never registered
	 * here.
	 */
	public static final Registry<Fluid> FLUID = new Registry<>("fluid");
	public static final Registry<Block> BLOCK = new Registry<>("block");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
	public static final Registry<Item> ITEM = new Registry<>("item");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
	public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>("recipe_type");
}
