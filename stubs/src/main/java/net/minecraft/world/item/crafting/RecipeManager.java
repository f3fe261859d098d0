// Stand-in for Minecraft's RecipeManager: the first recipe of a type that matches.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();
	public void replaceRecipes(Iterable<RecipeHolder<?>> holders) { recipes.clear(); holders.forEach(recipes::add); }
	/**
	 * An empty input still reaches matches here, while Minecraft returns no recipe for an empty
	 * input.
	 */
	public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return recipes.stream().filter(r -> r.value().getType() == type && ((T) r.value()).matches(input, level))
				.map(r -> (RecipeHolder<T>) r).findFirst();
	}
}
