/*
 * Shared setup for the tests that extend it. It loads a Host as a dedicated server first, then
 * registers test items under the test namespace. It also gives helpers that wrap a spell piece in
 * a bullet and place a ready-loaded activator. Probe is a spell piece that adds fixed stats and
 * records every cast in one static list shared by all tests. Infusion and GreaterInfusion are
 * crafting-trick pieces, the second a subclass of the first.
 */
package io.github.valnolor.psieate;

import io.github.valnolor.psieate.block.*;
import io.github.valnolor.psieate.registries.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.*;
import standin.*;
import vazkii.psi.api.cad.*;
import vazkii.psi.api.spell.*;
import vazkii.psi.api.spell.piece.*;
import vazkii.psi.common.item.*;

/** The mod loaded on a dedicated server by the stand-in host, and test items. */
public class Fixtures {
	/**
	 * Static fields initialize in textual order, so the host loads before any test item is
	 * registered.
	 */
	public static final Host HOST = load();
	/**
	 * Both cores have complexity 10. HALF_CORE's projection of 1 is below the 5 a Probe adds,
	 * while CORE's 10 covers it.
	 */
	public static final Item CORE = item("core", new Core(10, 10)),
			HALF_CORE = item("half_core", new Core(10, 1)), BULLET = item("bullet", new ItemSpellBullet(new Item.Properties())),
			ORE = item("ore", new Item(new Item.Properties())), GEM = item("gem", new Item(new Item.Properties()));
	public static final BlockPos POS = new BlockPos(0, 64, 0);
	static Host load() {
		// Wrapped in an unchecked exception so the load can run inside a static field initializer.
		try { return Host.load(Dist.DEDICATED_SERVER); } catch (Exception e) { throw new IllegalStateException(e); }
	}
	/**
	 * Ids become test:<name>, which is why the translation keys in the tests read item.test.core
	 * and item.test.bullet.
	 */
	static Item item(String name, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("test", name), item); }
	/**
	 * Gives a count-1 bullet holding a spell made of that single piece.
	 */
	public static ItemStack bullet(SpellPiece piece) {
		Spell spell = new Spell();
		spell.pieces.add(piece);
		ItemStack stack = new ItemStack(BULLET);
		ItemSpellDrive.setSpell(stack, spell);
		return stack;
	}
	/**
	 * Places an activator facing EAST, replacing any block at pos. A null core leaves the core
	 * slot empty, and ItemStack.EMPTY leaves the bullet slot empty. The fluid amount of liquid psi
	 * goes in through the entity's own fluid handler, and speed is set directly on the block
	 * entity.
	 */
	public static SpellActivatorBlockEntity activator(Level level, BlockPos pos, Item core, ItemStack bullet, int fluid, float speed) {
		level.setBlockAndUpdate(pos, ModBlocks.SPELL_ACTIVATOR.get().defaultBlockState().setValue(SpellActivatorBlock.FACING, Direction.EAST));
		SpellActivatorBlockEntity be = (SpellActivatorBlockEntity) level.getBlockEntity(pos);
		if (core != null) be.coreInventory.setStackInSlot(0, new ItemStack(core));
		be.bulletInventory.setStackInSlot(0, bullet);
		be.getFluidHandler(null).fill(new FluidStack(ModFluids.LIQUID_PSI.get(), fluid), FluidAction.EXECUTE);
		be.setSpeed(speed);
		return be;
	}
	static class Core extends Item implements ICADComponent {
		final int complexity, projection;
		Core(int complexity, int projection) { super(new Item.Properties()); this.complexity = complexity; this.projection = projection; }
		/**
		 * Any stat other than COMPLEXITY answers with the projection value.
		 */
		public int getCADStatValue(ItemStack stack, EnumCADStat stat) { return stat == EnumCADStat.COMPLEXITY ? complexity : projection; }
	}
	/** Complexity 5, projection 5, cost 100; records each cast. */
	public static class Probe extends SpellPiece {
		/**
		 * Static and never reset here, so tests either clear it or count the difference across a
		 * tick.
		 */
		public static final List<SpellContext> CASTS = new ArrayList<>();
		public void addToMetadata(SpellMetadata meta) {
			meta.addStat(EnumSpellStat.COMPLEXITY, 5);
			meta.addStat(EnumSpellStat.PROJECTION, 5);
			meta.addStat(EnumSpellStat.COST, 100);
		}
		/**
		 * Returns List.add's result, which is true for an ArrayList, after storing the context so
		 * tests can inspect its caster.
		 */
		public Object execute(SpellContext context) { return CASTS.add(context); }
	}
	public static class Infusion extends PieceCraftingTrick {}
	public static class GreaterInfusion extends Infusion {}
}
