// Stand-in for Psi's ItemCAD: loose item entities are out of reach here, so craft converts nothing.
package vazkii.psi.common.item;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import vazkii.psi.api.spell.piece.*;

public class ItemCAD extends Item {
	public ItemCAD(Properties properties) { super(properties); }
	public boolean craft(ItemStack cad, Player player, PieceCraftingTrick craftingTrick) { return false; }
}
