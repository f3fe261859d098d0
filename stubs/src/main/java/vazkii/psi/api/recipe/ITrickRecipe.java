// Stand-in for Psi's ITrickRecipe: a recipe that a crafting trick casts, with an optional piece.
package vazkii.psi.api.recipe;

import net.minecraft.world.item.crafting.*;
import vazkii.psi.api.spell.piece.*;

public interface ITrickRecipe extends Recipe<SingleRecipeInput> {
	PieceCraftingTrick getPiece();
}
