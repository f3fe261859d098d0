// Stand-in for Minecraft's Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class Registries {
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB.key();
	public static final ResourceKey<Registry<RecipeType<?>>> RECIPE_TYPE = BuiltInRegistries.RECIPE_TYPE.key();
}
