// Stand-in for Minecraft's Recipe: what the mod and the recipe manager call.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<I> {
	boolean matches(I input, Level level);
	ItemStack getResultItem(HolderLookup.Provider registries);
	RecipeType<?> getType();
}
