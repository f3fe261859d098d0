/*
 * Block side of the spell activator. It takes rotation only through the face behind its FACING and
 * builds its SpellActivatorBlockEntity from the registered type. A right-click moves one item at a
 * time between the player's hand and that entity's two one-slot inventories, core and bullet.
 * useItemOn picks the inventory from the held stack and rejects a transfer that does not fit. On
 * the server it then swaps slot 0 with one item split off the hand; the client answers SUCCESS
 * without touching either inventory.
 */
package io.github.valnolor.psieate.block;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;
import com.simibubi.create.foundation.item.SmartInventory;

import io.github.valnolor.psieate.registries.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import vazkii.psi.api.cad.ICADComponent;
import vazkii.psi.common.item.ItemSpellDrive;

/**
 * Casts along its FACING. Using it loads a CAD component or a spell, or takes back bullet then core.
 */
public class SpellActivatorBlock extends DirectionalKineticBlock implements IBE<SpellActivatorBlockEntity> {

    public SpellActivatorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Only the back face takes a shaft: with FACING EAST the shaft side is WEST and no other.
        return face == state.getValue(FACING).getOpposite();
    }

    @Override
    public Class<SpellActivatorBlockEntity> getBlockEntityClass() {
        return SpellActivatorBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends SpellActivatorBlockEntity> getBlockEntityType() {
        return ModBlockEntities.SPELL_ACTIVATOR.get();
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // With no activator entity at pos, the click falls through to default block handling
        // instead of failing.
        if (!(level.getBlockEntity(pos) instanceof SpellActivatorBlockEntity be)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // An empty hand picks the core slot only once the bullet slot is empty. A held CAD
        // component is tested before the spell check, so it always goes to the core slot. A stack
        // carrying a spell goes to the bullet slot, and anything else gives null and passes.
        SmartInventory slot = stack.isEmpty() ? (be.bulletInventory.getItem(0).isEmpty() ? be.coreInventory : be.bulletInventory)
                : stack.getItem() instanceof ICADComponent ? be.coreInventory
                : ItemSpellDrive.getSpell(stack) != null ? be.bulletInventory : null;
        // A slot takes an item only when empty; an empty hand takes only from a filled slot.
        if (slot == null || stack.isEmpty() == slot.getItem(0).isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Both sides return SUCCESS, but only the server changes the inventories.
        if (!level.isClientSide) {
            // The old content is read before the slot is overwritten, because it is what an empty
            // hand gets back.
            ItemStack taken = slot.getItem(0);
            // split(1) takes one item and shrinks the held stack, so a hand of 2 cores keeps 1.
            // For an empty hand the split gives an empty stack, which clears the slot.
            slot.setStackInSlot(0, stack.split(1));
            // When loading, the guard above means the slot was empty, so the hand keeps what the
            // split left.
            if (!taken.isEmpty()) {
                player.setItemInHand(hand, taken);
            }
        }
        return ItemInteractionResult.SUCCESS;
    }
}
