// Stand-in for Psi's ICADComponent: a CAD part with its stats.
package vazkii.psi.api.cad;

import net.minecraft.world.item.*;

public interface ICADComponent {
	int getCADStatValue(ItemStack stack, EnumCADStat stat);
}
