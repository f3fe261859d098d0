// Stand-in for Psi's ItemSpellBullet: an item that carries a spell.
package vazkii.psi.common.item;

import net.minecraft.world.item.*;

public class ItemSpellBullet extends Item {
	public ItemSpellBullet(Properties properties) { super(properties); }
}
