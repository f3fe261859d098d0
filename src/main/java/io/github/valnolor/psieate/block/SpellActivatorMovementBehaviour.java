/*
 * Lets the spell activator cast while it is carried on a Create contraption. It reads the bullet,
 * stats and starting fluid from context.blockEntityData, which is the snapshot written by
 * SpellActivatorBlockEntity.write. The cooldown and remaining fluid are kept in context.data. tick
 * mirrors the block entity's activation, but uses the contraption's current block position and
 * animation speed. stopMoving writes the remaining fluid back into the snapshot and into the block
 * entity at the disassembled position.
 */
package io.github.valnolor.psieate.block;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import io.github.valnolor.psieate.api.PsiSpellExecutor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import vazkii.psi.api.spell.EnumSpellStat;
import vazkii.psi.api.spell.Spell;
import vazkii.psi.api.spell.SpellContext;
import vazkii.psi.api.spell.SpellMetadata;
import vazkii.psi.common.item.ItemSpellDrive;

public class SpellActivatorMovementBehaviour implements MovementBehaviour {

    /**
     * These keys must match the names SpellActivatorBlockEntity uses in write.
     */
    private static final String COOLDOWN_KEY = "Cooldown";
    private static final String COMPLEXITY_KEY = "Complexity";
    private static final String PROJECTION_KEY = "Projection";
    private static final String FLUID_KEY = "PsiFluidAmount";
    private static final String BULLET_INV_KEY = "BulletInventory";
    private static final String CORE_INV_KEY = "CoreInventory";

    @Override
    public void tick(MovementContext context) {
        if (context.world.isClientSide) return;

        if(!isActive(context)) return;

        float speed = context.getAnimationSpeed();

        if(speed == 0) return;

        CompoundTag data = context.data;
        // context.data has no cooldown on the first tick, so getInt gives 0 and a cast is
        // attempted straight away.
        int cooldown = data.getInt(COOLDOWN_KEY);
        if(cooldown > 0) {
            data.putInt(COOLDOWN_KEY, cooldown - 1);
            return;
        }

        CompoundTag nbt = context.blockEntityData;
        if(nbt == null) return;

        // Reads slot 0 of the bullet inventory from the snapshot. The live inventory is not
        // available while moving.
        ItemStack bullet = readItemFromInventory(nbt, BULLET_INV_KEY, 0, context);
        if(bullet.isEmpty()) return;

        Spell spell = ItemSpellDrive.getSpell(bullet);
        if(spell == null) return;

        // The core is not re-read, so the stats saved at assembly are used for the whole trip.
        int complexity = nbt.getInt(COMPLEXITY_KEY);
        int projection = nbt.getInt(PROJECTION_KEY);
        // Uses the running value in context.data once a cast has stored one. Before that it uses
        // the assembly snapshot.
        int fluidAmount = data.contains(FLUID_KEY, Tag.TAG_INT) ? data.getInt(FLUID_KEY) : nbt.getInt(FLUID_KEY);

        Direction facing = Direction.DOWN;
        if(context.state.hasProperty(BlockStateProperties.FACING)) {
            facing = context.state.getValue(BlockStateProperties.FACING);
        }

        // BlockPos.containing floors the contraption position, so the fake player cache key
        // follows each block cell the activator passes through.
        SpellContext spellContext = PsiSpellExecutor.createSpellContext(context.world, BlockPos.containing(context.position), facing, spell);
        if(spellContext == null || spellContext.cspell == null || spellContext.cspell.metadata == null) return;

        SpellMetadata metadata = spellContext.cspell.metadata;
        if ((metadata.getStat(EnumSpellStat.COMPLEXITY) > complexity || metadata.getStat(EnumSpellStat.PROJECTION) > projection) || complexity == -1 || projection == -1)
            return;

        int cost = metadata.getStat(EnumSpellStat.COST);

        // The fluid left is kept in context.data after the first cast; the block entity snapshot
        // gives only the first value.
        if(fluidAmount < cost) return;

        boolean success = PsiSpellExecutor.executeSpellAtBlock(spellContext);
        if(success) {
            // Example: 1000 mB with a cost of 150 stores 850 mB. The snapshot stays unchanged
            // until stopMoving.
            data.putInt(FLUID_KEY, fluidAmount - cost);
            data.putInt(COOLDOWN_KEY, (int) Math.max(1, SpellActivatorBlockEntity.COOLDOWN_TICKS * 16f / Math.abs(speed)));
        }
    }

    @Override
    public void stopMoving(MovementContext context) {
        if (context.world.isClientSide) return;

        CompoundTag data = context.data;
        if (!data.contains(FLUID_KEY, Tag.TAG_INT)) return;

        int remainingFluid = data.getInt(FLUID_KEY);

        if (context.blockEntityData != null) {
            context.blockEntityData.putInt(FLUID_KEY, remainingFluid);
        }

        // The anchor plus the local position gives the world position where the block is placed
        // back. The tank there gets the same drain-and-refill as in read.
        BlockPos pos = context.contraption.anchor.offset(context.localPos);
        if (context.world.getBlockEntity(pos) instanceof SpellActivatorBlockEntity be) {
            IFluidHandler tank = be.getFluidHandler(null);
            if (tank != null) {
                FluidStack current = tank.getFluidInTank(0);
                if (!current.isEmpty() && current.getAmount() != remainingFluid) {
                    FluidStack updated = new FluidStack(current.getFluid(), remainingFluid);
                    tank.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.EXECUTE);
                    tank.fill(updated, IFluidHandler.FluidAction.EXECUTE);
                    be.setChanged();
                }
            }
        }
    }

    /**
     * Expects the SmartInventory NBT layout: a compound under invKey with an "Items" list. It
     * takes the list entry at index slot, and returns EMPTY when the key, list or entry is
     * missing.
     */
    private ItemStack readItemFromInventory(CompoundTag source, String invKey, int slot, MovementContext context) {
        if (!source.contains(invKey, Tag.TAG_COMPOUND)) return ItemStack.EMPTY;

        CompoundTag inv = source.getCompound(invKey);
        if(!inv.contains("Items", Tag.TAG_LIST)) return ItemStack.EMPTY;

        ListTag items = inv.getList("Items", Tag.TAG_COMPOUND);
        if(slot >= items.size()) return ItemStack.EMPTY;

        return ItemStack.parseOptional(context.world.registryAccess(), items.getCompound(slot));
    }
}
