/*
 * Defines the mod's creative tab, titled by the itemGroup.psieate key and using the spell
 * activator item as its icon. It lists the liquid psi bucket and the spell activator, which
 * appears through its block item.
 */
package io.github.valnolor.psieate.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "psieate");

	public static final Supplier<CreativeModeTab> PSIEATE_TAB = TABS.register("psieate_tab", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.psieate"))
			.icon(() -> new ItemStack(ModItems.SPELL_ACTIVATOR_ITEM.get()))
			.displayItems((params, output) -> {
				output.accept(ModItems.LIQUID_PSI_BUCKET.get());
				output.accept(ModBlocks.SPELL_ACTIVATOR.get());
			}).build());
}
