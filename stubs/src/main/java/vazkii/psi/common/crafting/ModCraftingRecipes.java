// Stand-in for Psi's ModCraftingRecipes: its recipe types, registered as Psi registers them.
package vazkii.psi.common.crafting;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.registries.*;
import vazkii.psi.api.recipe.*;

public class ModCraftingRecipes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "psi");
	public static final DeferredHolder<RecipeType<?>, PsiTrickRecipeType> TRICK_RECIPE_TYPE = RECIPE_TYPES.register("trick_crafting", PsiTrickRecipeType::new);
	public static class PsiTrickRecipeType implements RecipeType<ITrickRecipe> {}
}
