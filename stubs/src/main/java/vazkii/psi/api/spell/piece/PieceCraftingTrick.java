// Stand-in for Psi's PieceCraftingTrick: a trick that crafts with the caster's CAD, and can craft the
// recipes of its own kind.
package vazkii.psi.api.spell.piece;

import net.minecraft.world.item.*;
import vazkii.psi.api.spell.*;
import vazkii.psi.common.item.*;
import vazkii.psi.common.item.base.*;

public abstract class PieceCraftingTrick extends SpellPiece {
	public Object execute(SpellContext context) { ((ItemCAD) ModItems.cad.get()).craft(ItemStack.EMPTY, context.caster, this); return null; }
	public boolean canCraft(PieceCraftingTrick trick) { return getClass().isInstance(trick); }
}
