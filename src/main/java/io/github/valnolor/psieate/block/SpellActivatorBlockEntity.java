/*
 * Create kinetic block entity that casts a Psi spell while it rotates. It holds one spell-carrying
 * item, one CAD component whose complexity and projection stats are cached in fields, and a tank
 * that accepts only liquid psi. Each server tick counts down a speed-dependent cooldown first.
 * Then performSpellActivation builds a context through PsiSpellExecutor, checks the spell's stats
 * against the core and its cost against the tank, casts, and drains the cost. write and read
 * persist keys that SpellActivatorMovementBehaviour reads back from contraption data, and
 * "PsiFluidAmount" carries fluid changes made while moving back into the tank.
 */
package io.github.valnolor.psieate.block;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.item.SmartInventory;
import com.simibubi.create.foundation.utility.CreateLang;

import io.github.valnolor.psieate.api.PsiSpellExecutor;
import io.github.valnolor.psieate.registries.ModBlockEntities;
import io.github.valnolor.psieate.registries.ModFluids;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Clearable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

import vazkii.psi.api.cad.EnumCADStat;
import vazkii.psi.api.cad.ICADComponent;
import vazkii.psi.api.spell.EnumSpellStat;
import vazkii.psi.api.spell.Spell;
import vazkii.psi.api.spell.SpellContext;
import vazkii.psi.api.spell.SpellMetadata;
import vazkii.psi.common.item.ItemSpellBullet;
import vazkii.psi.common.item.ItemSpellDrive;

public class SpellActivatorBlockEntity extends KineticBlockEntity implements Clearable {

    /**
     * Accepts only stacks for which ItemSpellDrive.getSpell returns a spell. It holds one item.
     */
    public SmartInventory bulletInventory;

    /**
     * Accepts only ICADComponent items, one at a time. Its listener keeps complexity and
     * projection in step.
     */
    public SmartInventory coreInventory;

    public SmartFluidTankBehaviour fluidTank;

    /**
     * Ticks left before the next cast attempt. It is set only after a successful cast.
     */
    private int cooldown = 0;

    /**
     * Package-private so that SpellActivatorMovementBehaviour uses the same cooldown formula.
     */
    static final int COOLDOWN_TICKS = 20;

    private static final int PSI_FLUID_COST = 100;

    /**
     * Stats of the inserted core. -1 means there is no usable core, and every cast check rejects
     * that value.
     */
    private int projection = -1;

    private int complexity = -1;

    public SpellActivatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPELL_ACTIVATOR.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);

        // In a virtual instance, changes are neither saved nor sent to clients.
        this.bulletInventory = new SmartInventory(1, this, 1, false, (s, stack) -> ItemSpellDrive.getSpell(stack) != null)
                .whenContentsChanged(t -> {
                    if (!isVirtual()) {
                        setChanged();
                        sendData();
                    }

                }).withMaxStackSize(1);

        // The stats are recomputed on every change, virtual or not. An emptied slot resets both
        // values to -1.
        this.coreInventory = new SmartInventory(1, this, 1, false, (s, stack) -> stack.getItem() instanceof ICADComponent)
                .whenContentsChanged(t -> {
                    if (!isVirtual()) {
                        setChanged();
                        sendData();
                    }
                    ItemStack core = coreInventory.getItem(0);
                    if (!core.isEmpty()) {
                        if(core.getItem() instanceof ICADComponent component) {
                            complexity = component.getCADStatValue(core, EnumCADStat.COMPLEXITY);
                            projection = component.getCADStatValue(core, EnumCADStat.PROJECTION);
                            return;
                        }
                    }
                    complexity = -1;
                    projection = -1;
                }).withMaxStackSize(1);

        // The capacity is 40 * 1000 = 40,000 mB.
        this.fluidTank = SmartFluidTankBehaviour.single(this, 40 * 1000);
        fluidTank.getPrimaryHandler().setValidator(fluid -> fluid.getFluid() == ModFluids.LIQUID_PSI.get());

        // Only the tank is registered as a behaviour. Both inventories are serialized by hand in
        // write, read and writeSafe.
        behaviours.add(fluidTank);
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null || level.isClientSide) {
            return;
        }

        if (isVirtual()) {
            return;
        }

        if (cooldown > 0) {
            cooldown--;
            return;
        }

        if (getSpeed() == 0) {
            return;
        }

        performSpellActivation(getSpeed(), worldPosition, getBlockState());
    }


    /**
     * Each gate that fails returns without setting a cooldown, so the cast is attempted again on
     * the next tick.
     */
    private void performSpellActivation(float speed, BlockPos execPos, BlockState state) {

        ItemStack bullet = bulletInventory.getItem(0);
        if (bullet.isEmpty())
            return;

        Spell spell = ItemSpellDrive.getSpell(bullet);
        if (spell == null)
            return;

        IFluidHandler tank = fluidTank.getPrimaryHandler();
        FluidStack psiFluid = tank.getFluidInTank(0);


        // Falls back to DOWN when the block state has no FACING property.
        Direction facing = Direction.DOWN;
        if (state.hasProperty(BlockStateProperties.FACING)) {
            facing = state.getValue(BlockStateProperties.FACING);
        }

        SpellContext context = PsiSpellExecutor.createSpellContext(level, execPos, facing, spell);
        if(context == null || context.cspell == null || context.cspell.metadata == null) return;

        SpellMetadata metadata = context.cspell.metadata;
        // Returns when no core is present, or when the spell exceeds the core's complexity or its
        // projection.
        if ((metadata.getStat(EnumSpellStat.COMPLEXITY) > complexity || metadata.getStat(EnumSpellStat.PROJECTION) > projection) || complexity == -1 || projection == -1)
            return;

        // The spell's COST stat is compared directly with the tank amount in mB.
        int cost = metadata.getStat(EnumSpellStat.COST);

        // Example: 80 mB in the tank and a cost of 100 means no cast.
        if (psiFluid.isEmpty() || psiFluid.getAmount() < cost)
            return;

        boolean success = PsiSpellExecutor.executeSpellAtBlock(context);

        if (success) {

            // Fluid is drained only after a successful cast. A failed or throwing spell costs
            // nothing and starts no cooldown.
            tank.drain(cost, IFluidHandler.FluidAction.EXECUTE);

            // Faster rotation gives a shorter cooldown
            cooldown = (int) Math.max(1, COOLDOWN_TICKS * 16f / Math.abs(speed));

            // Saves the state and sends the new cooldown and tank level to clients.
            setChanged();
            sendData();
        }
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);

        if (bulletInventory != null) {
            bulletInventory.deserializeNBT(registries, compound.getCompound("BulletInventory"));
        }

        if (coreInventory != null) {
            coreInventory.deserializeNBT(registries, compound.getCompound("CoreInventory"));
        }

        cooldown = compound.getInt("Cooldown");

        // getInt returns 0 when a key is absent, so data without these keys reads as stats of 0
        // rather than -1.
        complexity = compound.getInt("Complexity");
        projection = compound.getInt("Projection");



        // Applies a saved amount over the tank's own state. This is how stopMoving's leftover
        // fluid reaches a block entity loaded from contraption data. Example: the tank holds 5000
        // mB and 3000 mB is saved, so the tank is fully drained and refilled with 3000 mB of the
        // same fluid. An empty tank is left empty because there is no fluid type to refill with.
        if (compound.contains("PsiFluidAmount") && fluidTank != null) {
            int savedAmount = compound.getInt("PsiFluidAmount");
            FluidStack current = fluidTank.getPrimaryHandler().getFluidInTank(0);
            if (!current.isEmpty() && current.getAmount() != savedAmount) {
                FluidStack updated = new FluidStack(current.getFluid(), savedAmount);
                fluidTank.getPrimaryHandler().drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.EXECUTE);
                fluidTank.getPrimaryHandler().fill(updated, IFluidHandler.FluidAction.EXECUTE);
            }
        }
    }

    @Override
    public void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);

        if (bulletInventory != null) {
            compound.put("BulletInventory", bulletInventory.serializeNBT(registries));
        }

        if (coreInventory != null) {
            compound.put("CoreInventory", coreInventory.serializeNBT(registries));
        }

        compound.putInt("Cooldown", cooldown);
        compound.putInt("Complexity", complexity);
        compound.putInt("Projection", projection);

        if (fluidTank != null) {
            FluidStack fluid = fluidTank.getPrimaryHandler().getFluidInTank(0);
            compound.putInt("PsiFluidAmount", fluid.getAmount());
        }
    }

    @Override
    public void writeSafe(CompoundTag tag, HolderLookup.Provider registries) {
        super.writeSafe(tag, registries);

        if (bulletInventory != null) {
            tag.put("BulletInventory", bulletInventory.serializeNBT(registries));
        }
        if (coreInventory != null) {
            tag.put("CoreInventory", coreInventory.serializeNBT(registries));
        }

        tag.putInt("Cooldown", cooldown);
        tag.putInt("Complexity", complexity);
        tag.putInt("Projection", projection);
    }
    @Override
    public void clearContent() {
        if (bulletInventory != null) {
            for (int i = 0; i < bulletInventory.getSlots(); i++) {
                bulletInventory.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
        if(coreInventory != null) {
            for (int i = 0; i < coreInventory.getSlots(); i++) {
                coreInventory.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * The same bullet inventory is returned for every side. The core inventory is not exposed as a
     * capability.
     */
    public IItemHandler getItemHandler(@Nullable Direction side) {
        return bulletInventory;
    }

    public IFluidHandler getFluidHandler(@Nullable Direction side) {
        return fluidTank.getPrimaryHandler();
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        ItemStack heldBullet = bulletInventory.getItem(0);
        ItemStack heldCore = coreInventory.getItem(0);

        Component bulletName;
        if(heldBullet.getItem() instanceof ItemSpellBullet bullet) {
            bulletName = bullet.getName(heldBullet);
        } else {
            bulletName = Component.translatable("tooltip.spell_activator.empty");
        }

        Component coreName;
        if (!heldCore.isEmpty()) {
            coreName = heldCore.getHoverName();
        } else {
            coreName = Component.translatable("tooltip.spell_activator.empty");
        }

        CreateLang.translate("tooltip.spell_activator.bullet", bulletName)
                .style(ChatFormatting.GREEN)
                .forGoggles(tooltip);

        CreateLang.translate("tooltip.spell_activator.core", coreName)
                .style(ChatFormatting.GREEN)
                .forGoggles(tooltip);

        return true;
    }
}
