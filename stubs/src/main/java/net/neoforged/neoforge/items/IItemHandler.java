// Stand-in for NeoForge's IItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

/**
 * Lacks NeoForge's extract methods.
 */
public interface IItemHandler {
	int getSlots();
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
