/*
 * Drives the activator through its block, block entity and movement behaviour on a fresh
 * ServerLevel. It covers loading and unloading by hand, item and fluid capabilities, and per-tick
 * casting with its fluid cost and cooldown. It also checks what blocks a cast, NBT round trips,
 * the goggle tooltip, casting while riding a contraption, and crafting tricks on depots ahead.
 * Casts are counted through Probe.CASTS.
 */
package io.github.valnolor.psieate.block;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.ItemInteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import com.simibubi.create.api.behaviour.movement.*;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import com.simibubi.create.content.kinetics.belt.behaviour.*;
import com.simibubi.create.content.kinetics.belt.transport.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import io.github.valnolor.psieate.*;
import io.github.valnolor.psieate.api.*;
import io.github.valnolor.psieate.registries.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.*;
import net.neoforged.neoforge.items.*;
import org.junit.jupiter.api.*;
import vazkii.psi.api.spell.*;
import vazkii.psi.common.crafting.recipe.*;
import vazkii.psi.common.item.*;

class SpellActivatorTest extends Fixtures {
	/**
	 * JUnit makes a new test instance per method by default, so each test starts on its own level.
	 */
	ServerLevel level = new ServerLevel();
	/**
	 * Each call replaces the activator at POS on the given level and ticks once. It returns the
	 * casts that tick added, so earlier entries in the shared list do not matter.
	 */
	int castsInOneTick(Level level, Item core, ItemStack bullet, int fluid, float speed) {
		activator(level, POS, core, bullet, fluid, speed);
		int before = Probe.CASTS.size();
		level.tick();
		return Probe.CASTS.size() - before;
	}
	/**
	 * State and hit are passed as null, which works because useItemOn reads neither.
	 */
	ItemInteractionResult use(Player player, ItemStack stack, InteractionHand hand) { return ModBlocks.SPELL_ACTIVATOR.get().useItemOn(stack, null, level, POS, player, hand, null); }
	@Test
	void useLoadsCoreAndBulletAndEmptyHandTakesThemBack() {
		SpellActivatorBlockEntity be = activator(level, POS, null, ItemStack.EMPTY, 0, 0);
		Player player = new Player(level, null);
		ItemStack cores = new ItemStack(CORE, 2);
		// One of the two cores goes in, leaving the slot full.
		assertEquals(SUCCESS, use(player, cores, MAIN_HAND));
		// Core slot already filled.
		assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(player, cores, MAIN_HAND));
		// Ore is neither a CAD component nor a spell.
		assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(player, new ItemStack(ORE), MAIN_HAND));
		assertEquals(SUCCESS, use(player, bullet(new Probe()), MAIN_HAND));
		// split(1) took exactly one core off the held stack.
		assertEquals(1, cores.getCount());
		// The first empty hand takes the bullet, the second the core.
		use(player, ItemStack.EMPTY, MAIN_HAND);
		use(player, ItemStack.EMPTY, OFF_HAND);
		assertSame(BULLET, player.getItemInHand(MAIN_HAND).getItem());
		assertSame(CORE, player.getItemInHand(OFF_HAND).getItem());
		assertTrue(be.coreInventory.getItem(0).isEmpty() && be.bulletInventory.getItem(0).isEmpty());
	}
	@Test
	void capabilitiesReachBulletSlotAndTank() {
		SpellActivatorBlockEntity be = activator(level, POS, CORE, ItemStack.EMPTY, 0, 0);
		// The item handler seen from UP reaches the bullet slot only. Ore is refused whole, and of
		// two bullets one goes in.
		IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.UP);
		assertEquals(1, items.insertItem(0, new ItemStack(ORE), false).getCount());
		ItemStack two = bullet(new Probe());
		two.setCount(2);
		assertEquals(1, items.insertItem(0, two, false).getCount());
		assertSame(BULLET, be.bulletInventory.getItem(0).getItem());
		IFluidHandler tank = level.getCapability(Capabilities.FluidHandler.BLOCK, POS, null);
		// Only liquid psi fills; an anonymous other fluid gets 0.
		assertEquals(0, tank.fill(new FluidStack(new Fluid() {}, 1000), FluidAction.EXECUTE));
		// The tank holds 40000 at most, and all of it drains out again.
		assertEquals(40000, tank.fill(new FluidStack(ModFluids.LIQUID_PSI.get(), 50000), FluidAction.EXECUTE));
		assertEquals(40000, tank.drain(50000, FluidAction.EXECUTE).getAmount());
	}
	@Test
	void castsFromFakePlayerAlongFacingAndWaitsForCooldown() {
		// One cast on a separate level first; its count is not checked.
		castsInOneTick(new ServerLevel(), CORE, bullet(new Probe()), 1000, 32);
		// Negative speed, which the assertions below show still casts.
		SpellActivatorBlockEntity be = activator(level, POS, CORE, bullet(new Probe()), 1000, -32);
		Probe.CASTS.clear();
		level.tick();
		// The caster is a fake player at the activator's position in the same level, turned to
		// EAST's yaw.
		PsiSpellExecutor.SpellFakePlayer caster = (PsiSpellExecutor.SpellFakePlayer) Probe.CASTS.get(0).caster;
		assertEquals(POS, caster.getBlockPos());
		assertSame(level, caster.level());
		assertEquals(Direction.EAST.toYRot(), caster.getYRot());
		// 1000 minus the Probe's cost of 100 leaves 900.
		assertEquals(900, be.getFluidHandler(null).getFluidInTank(0).getAmount());
		// Ten ticks after the first cast add nothing; the next tick casts again.
		for (int i = 0; i < 10; i++) level.tick();
		assertEquals(1, Probe.CASTS.size());
		level.tick();
		assertEquals(2, Probe.CASTS.size());
	}
	@Test
	void castsNothingWithoutWhatItNeeds() {
		// No bullet.
		assertEquals(0, castsInOneTick(level, CORE, ItemStack.EMPTY, 1000, 32));
		// No core.
		assertEquals(0, castsInOneTick(level, null, bullet(new Probe()), 1000, 32));
		// 99 is one short of the Probe's cost of 100.
		assertEquals(0, castsInOneTick(level, CORE, bullet(new Probe()), 99, 32));
		// HALF_CORE's projection of 1 is below the Probe's 5.
		assertEquals(0, castsInOneTick(level, HALF_CORE, bullet(new Probe()), 1000, 32));
		// Zero speed.
		assertEquals(0, castsInOneTick(level, CORE, bullet(new Probe()), 1000, 0));
		// A Level built with true.
		assertEquals(0, castsInOneTick(new Level(true), CORE, bullet(new Probe()), 1000, 32));
	}
	@Test
	void writeAndReadKeepSlotsCooldownStatsAndFluid() {
		SpellActivatorBlockEntity be = activator(level, POS, CORE, bullet(new Probe()), 1000, 32);
		level.tick();
		CompoundTag tag = new CompoundTag(), again = new CompoundTag(), safe = new CompoundTag();
		be.write(tag, null, false);
		SpellActivatorBlockEntity loaded = new SpellActivatorBlockEntity(POS, be.getBlockState());
		loaded.read(tag, null, false);
		loaded.write(again, null, false);
		be.writeSafe(safe, null);
		// After one cast the cooldown is 10 and the stats are CORE's 10 and 10. The same holds
		// through a read-write round trip and from writeSafe.
		for (CompoundTag t : List.of(again, safe)) { assertEquals(List.of(10, 10, 10), List.of(t.getInt("Cooldown"), t.getInt("Complexity"), t.getInt("Projection"))); }
		assertEquals(900, loaded.getFluidHandler(null).getFluidInTank(0).getAmount());
		assertNotNull(ItemSpellDrive.getSpell(loaded.bulletInventory.getItem(0)));
		assertSame(CORE, loaded.coreInventory.getItem(0).getItem());
		// writeSafe also carries both inventories.
		assertTrue(safe.contains("BulletInventory") && safe.contains("CoreInventory"));
	}
	@Test
	void gogglesShowBulletAndCoreOrEmptyOnceCleared() {
		SpellActivatorBlockEntity be = activator(level, POS, CORE, bullet(new Probe()), 0, 0);
		List<Component> tooltip = new ArrayList<>();
		// Both calls append to one list: first with both slots filled, then after clearContent.
		be.addToGoggleTooltip(tooltip, false);
		be.clearContent();
		assertTrue(be.coreInventory.getItem(0).isEmpty() && be.bulletInventory.getItem(0).isEmpty());
		be.addToGoggleTooltip(tooltip, false);
		Component empty = Component.translatable("tooltip.spell_activator.empty");
		// Bullet line before core line, each naming its item by translation key, or the empty key
		// once cleared.
		assertEquals(List.of(line("bullet", Component.translatable("item.test.bullet")), line("core", Component.translatable("item.test.core")), line("bullet", empty), line("core", empty)), tooltip);
	}
	static Component line(String slot, Component name) { return Component.translatable("create.tooltip.spell_activator." + slot, name); }
	@Test
	void movingActivatorSpendsItsFluidAndWritesItBack() {
		// 250 of fluid pays for two casts of 100 and leaves 50.
		SpellActivatorBlockEntity be = activator(level, POS, CORE, bullet(new Probe()), 250, 32);
		CompoundTag saved = new CompoundTag(), unloaded = new CompoundTag();
		be.write(saved, null, false);
		MovementContext context = moving(level, saved, 160);
		MovementBehaviour behaviour = MovementBehaviour.REGISTRY.get(ModBlocks.SPELL_ACTIVATOR.get());
		Probe.CASTS.clear();
		behaviour.tick(context);
		// At animation speed 160, the cooldown after the first cast is 2.
		assertEquals(2, context.data.getInt("Cooldown"));
		// Eleven more ticks still give only 2 casts, since the fluid covers just two.
		for (int i = 0; i < 11; i++) behaviour.tick(context);
		assertEquals(2, Probe.CASTS.size());
		// A context whose data says projection 1, below the Probe's 5.
		saved.putInt("Projection", 1);
		behaviour.tick(moving(level, saved, 32));
		// The assertions show the remaining 50 written into the saved data and into the block
		// entity at POS.
		behaviour.stopMoving(context);
		assertEquals(50, saved.getInt("PsiFluidAmount"));
		assertEquals(50, be.getFluidHandler(null).getFluidInTank(0).getAmount());
		// Data from an emptied activator.
		be.clearContent();
		be.write(unloaded, null, false);
		behaviour.tick(moving(level, unloaded, 32));
		// Neither of the last two contexts added a cast.
		assertEquals(2, Probe.CASTS.size());
	}
	MovementContext moving(Level world, CompoundTag saved, float speed) {
		Contraption contraption = new Contraption();
		// Anchor one below POS plus local position (0, 1, 0) lands back on POS.
		contraption.anchor = POS.relative(Direction.DOWN, 1);
		MovementContext context = new MovementContext(world, new BlockPos(0, 1, 0), level.getBlockState(POS), saved, contraption);
		context.setAnimationSpeed(speed);
		context.position = new Vec3(5, 64, 0);
		return context;
	}
	@Test
	void craftingTrickConvertsItemsOnADepotOneOrTwoAhead() {
		BlockPos pos = new BlockPos(100, 64, 0);
		// ORE to 2 GEM, needing an Infusion piece.
		recipe(new Infusion());
		List<TransportedItemStack> near = depot(pos.relative(Direction.EAST, 1), 40);
		// Placed mid-depot to check that the output keeps the input's position.
		near.get(0).beltPosition = 0.5f;
		// The bullet holds GreaterInfusion, a subclass of the Infusion the recipe asks for, and
		// the near depot still converts.
		SpellActivatorBlockEntity be = activator(level, pos, CORE, bullet(new GreaterInfusion()), 1000, 320);
		level.tick();
		// 40 ores give 80 gems. They are split into 64 at the old position 0.5 and 16 in a second
		// entry.
		assertEquals(List.of(GEM, 64, 0.5f, 16), List.of(near.get(0).stack.getItem(), near.get(0).stack.getCount(), near.get(0).beltPosition, near.get(1).stack.getCount()));
		// With the near depot replaced by a psi casing, the depot two blocks ahead is the one
		// converted: 3 ores to 6 gems.
		level.setBlockAndUpdate(pos.relative(Direction.EAST, 1), ModBlocks.PSI_CASING.get().defaultBlockState());
		List<TransportedItemStack> far = depot(pos.relative(Direction.EAST, 2), 3);
		level.tick();
		level.tick();
		assertEquals(6, far.get(0).stack.getCount());
		far.set(0, new TransportedItemStack(new ItemStack(ORE)));
		// Now the recipe needs GreaterInfusion while the bullet holds a plain Infusion, and the
		// far depot's ore stays unchanged.
		recipe(new GreaterInfusion());
		be.bulletInventory.setStackInSlot(0, bullet(new Infusion()));
		level.tick();
		level.tick();
		// A caster with nothing ahead: craft reports false.
		Player nobodyAhead = PsiSpellExecutor.createSpellContext(level, new BlockPos(200, 64, 0), Direction.EAST, new Spell()).caster;
		assertFalse(new ItemCAD(new Item.Properties()).craft(ItemStack.EMPTY, nobodyAhead, new Infusion()));
		// A context with a plain Player as caster makes the trick return null.
		SpellContext byPlayer = new SpellContext();
		byPlayer.setPlayer(new Player(level, null));
		assertNull(new GreaterInfusion().execute(byPlayer));
		assertSame(ORE, far.get(0).stack.getItem());
	}
	void recipe(Infusion piece) { level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(null, new TrickRecipe(ORE, new ItemStack(GEM, 2), piece)))); }
	/**
	 * Places a SmartBlockEntity whose only behaviour holds transported items, seeded with one ore
	 * stack. The returned list is the live one, so changes the activator makes show up in it.
	 */
	List<TransportedItemStack> depot(BlockPos pos, int ores) {
		SmartBlockEntity depot = new SmartBlockEntity(null, pos, null) {
			public void addBehaviours(List<BlockEntityBehaviour> behaviours) { behaviours.add(new TransportedItemStackHandlerBehaviour(this)); }
		};
		level.setBlockEntity(depot);
		List<TransportedItemStack> items = depot.getBehaviour(TransportedItemStackHandlerBehaviour.TYPE).items;
		items.add(new TransportedItemStack(new ItemStack(ORE, ores)));
		return items;
	}
}
