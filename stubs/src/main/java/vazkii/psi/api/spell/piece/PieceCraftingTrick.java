// Stand-in for Psi's PieceCraftingTrick: crafts with the CAD in the caster's hand.
package vazkii.psi.api.spell.piece;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import vazkii.psi.api.spell.*;
import vazkii.psi.common.item.*;

public abstract class PieceCraftingTrick extends SpellPiece {
	public Object execute(SpellContext context) {
		ItemStack cad = context.caster.getItemInHand(InteractionHand.MAIN_HAND);
		if (!(cad.getItem() instanceof ItemCAD item)) throw new IllegalStateException("No CAD in hand");
		return item.craft(cad, context.caster, this);
	}
	public boolean canCraft(PieceCraftingTrick trick) { return getClass().isInstance(trick); }
}
