/*
 * Checks the mod's registration and assets. It covers which psieate ids each registry in
 * Host.REGISTRIES holds after a server load and what the creative tab shows. It also checks that a
 * liquid psi block makes the fan convert items by recipes with no piece. Last, every registered
 * block and item must have a translation key, blockstate or item model, and every referenced
 * texture under src/main/resources.
 */
package io.github.valnolor.psieate;

import static org.junit.jupiter.api.Assertions.*;
import com.simibubi.create.content.kinetics.fan.processing.*;
import io.github.valnolor.psieate.processing.fan.*;
import io.github.valnolor.psieate.registries.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import standin.*;
import vazkii.psi.common.crafting.recipe.*;

class PsieateTest extends Fixtures {
	/**
	 * Only ids in the psieate namespace, kept in the registry's own key order.
	 */
	static List<String> paths(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.namespace().equals("psieate")).map(ResourceLocation::path).toList(); }
	@Test
	void loadRegistersEveryEntry() {
		// Order and contents of every registry are pinned as one string. The third list, at index
		// 2, is the block registry that the asset test below reuses, and the seventh holds no
		// psieate entry.
		assertEquals("[[liquid_psi], [liquid_psi, liquid_psi_flowing], [spell_activator, liquid_psi_block, psi_casing], [spell_activator], [spell_activator, liquid_psi_bucket, "
				+ "bambooringbigminggod, nullpointerexceptionbigminggod], [psieate_tab], [], [psi_trick]]", Host.REGISTRIES.stream().map(PsieateTest::paths).toList().toString());
		// A server load sets no client extensions.
		assertNull(HOST.clientExtensions);
	}
	@Test
	void creativeTabShowsActivatorAndBucket() {
		CreativeModeTab tab = ModCreativeTabs.PSIEATE_TAB.get();
		assertEquals(Component.translatable("itemGroup.psieate"), tab.getDisplayName());
		assertSame(ModItems.SPELL_ACTIVATOR_ITEM.get(), tab.getIconItem().getItem());
		// Display order is bucket first, then activator.
		assertEquals(List.of(ModItems.LIQUID_PSI_BUCKET.get(), ModItems.SPELL_ACTIVATOR_ITEM.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}
	@Test
	void fanThroughLiquidPsiConvertsByPiecelessRecipes() {
		ServerLevel level = new ServerLevel();
		level.setBlockAndUpdate(POS, ModBlocks.LIQUID_PSI_BLOCK.get().defaultBlockState());
		FanProcessingType fan = FanProcessingType.getAt(level, POS);
		assertSame(PsiInfusionFanProcessingType.INSTANCE, fan);
		// One block above the liquid there is no fan type, so getAt gives null.
		assertNull(FanProcessingType.getAt(level, POS.relative(Direction.UP, 1)));
		// The fan should use only the first recipe, ORE to 2 GEM with no piece. GEM to ORE needs
		// an Infusion piece.
		level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(null, new TrickRecipe(ORE, new ItemStack(GEM, 2), null)),
				new RecipeHolder<>(null, new TrickRecipe(GEM, new ItemStack(ORE), new Infusion()))));
		// 3 ores times 2 gems each gives 6.
		assertEquals(6, fan.process(new ItemStack(ORE, 3), level).get(0).getCount());
		// 40 ores would make 80 gems, yet the first output stack holds 64.
		assertEquals(64, fan.process(new ItemStack(ORE, 40), level).get(0).getCount());
		// GEM's only recipe needs a piece, so the fan returns null.
		assertNull(fan.process(new ItemStack(GEM), level));
		// No recipe takes CORE.
		assertFalse(fan.canProcess(new ItemStack(CORE), level));
		// A Level built with true never processes.
		assertFalse(fan.canProcess(new ItemStack(ORE), new Level(true)));
	}
	@Test
	void everyBlockAndItemHasANameModelAndTextures() throws Exception {
		// The path is relative, so the test must run with the project root as working directory.
		Path assets = Path.of("src/main/resources/assets/psieate");
		String lang = Files.readString(assets.resolve("lang/en_us.json")), models = "";
		List<String> files = new ArrayList<>(List.of("textures/block/liquid_psi.png")), keys = new ArrayList<>(List.of("fluid_type.psieate.liquid_psi",
				"itemGroup.psieate", "create.tooltip.spell_activator.bullet", "create.tooltip.spell_activator.core", "tooltip.spell_activator.empty"));
		// Index 2 is the block registry, per the listing in loadRegistersEveryEntry.
		for (String block : paths(Host.REGISTRIES.get(2))) {
			keys.add("block.psieate." + block);
			files.add("blockstates/" + block + ".json");
		}
		for (var item : ModItems.ITEMS.getEntries()) {
			// Block items are expected under the block. prefix, other items under item.
			keys.add((item.get() instanceof BlockItem ? "block" : "item") + ".psieate." + item.getId().path());
			files.add("models/item/" + item.getId().path() + ".json");
		}
		try (var walk = Files.walk(assets.resolve("models"))) {
			for (Path model : walk.filter(Files::isRegularFile).toList()) models += Files.readString(model);
		}
		// Every quoted psieate:path in the joined model text adds a texture path, except one right
		// after "parent": , which names a model. For example "psieate:block/x" expects
		// textures/block/x.png.
		Pattern.compile("(?<!parent\": )\"psieate:([a-z_/]+)\"").matcher(models).results().forEach(r -> files.add("textures/" + r.group(1) + ".png"));
		// The key doubles as the failure message, so a missing entry is named.
		keys.forEach(key -> assertTrue(lang.contains("\"" + key + "\""), key));
		files.forEach(file -> assertTrue(Files.exists(assets.resolve(file)), file));
	}
}
