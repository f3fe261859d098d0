// Stand-in for Psi's ModItems: its CAD item.
package vazkii.psi.common.item.base;

import java.util.function.*;
import net.minecraft.world.item.*;
import vazkii.psi.common.item.*;

public class ModItems {
	private static final Item CAD = new ItemCAD(new Item.Properties().stacksTo(1));
	public static final Supplier<Item> cad = () -> CAD;
}
