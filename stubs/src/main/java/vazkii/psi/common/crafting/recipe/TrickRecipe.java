// Stand-in for Psi's trick recipe: one input item to a result, with an optional piece.
package vazkii.psi.common.crafting.recipe;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import vazkii.psi.api.recipe.*;
import vazkii.psi.api.spell.piece.*;
import vazkii.psi.common.crafting.*;

public record TrickRecipe(Item input, ItemStack output, PieceCraftingTrick piece) implements ITrickRecipe {
	public boolean matches(SingleRecipeInput inv, Level level) { return inv.item().getItem() == input; }
	public ItemStack getResultItem(HolderLookup.Provider registries) { return output; }
	public RecipeType<?> getType() { return ModCraftingRecipes.TRICK_RECIPE_TYPE.get(); }
	public PieceCraftingTrick getPiece() { return piece; }
}
