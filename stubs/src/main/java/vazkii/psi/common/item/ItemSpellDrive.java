// Stand-in for Psi's ItemSpellDrive: reads and writes the spell that a stack carries.
package vazkii.psi.common.item;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import vazkii.psi.api.spell.*;

public class ItemSpellDrive {
	public static Spell getSpell(ItemStack stack) { return stack.data.contains("spell") ? Spell.createFromNBT(stack.data.getCompound("spell")) : null; }
	public static void setSpell(ItemStack stack, Spell spell) {
		CompoundTag tag = new CompoundTag();
		spell.writeToNBT(tag);
		stack.data.put("spell", tag);
	}
}
