/*
 * Extends the CAD craft call so that spells cast through a PsiSpellExecutor.SpellFakePlayer also
 * convert items carried in front of it. After craft returns, it looks one block and then two
 * blocks ahead along the fake player's facing for a transported-item handler. It runs a matching
 * Psi trick recipe over every item that handler holds. It reports true when at least one stack was
 * converted; otherwise craft's own result stands.
 */
package io.github.valnolor.psieate.mixin;

import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import io.github.valnolor.psieate.api.PsiSpellExecutor;
import io.github.valnolor.psieate.processing.fan.PsiInfusionFanProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.psi.api.recipe.ITrickRecipe;
import vazkii.psi.api.spell.piece.PieceCraftingTrick;
import vazkii.psi.common.crafting.ModCraftingRecipes;
import vazkii.psi.common.item.ItemCAD;

@Mixin(value = ItemCAD.class, remap = false)
public class ItemCADMixin {

    @Inject(at = @At("RETURN"), method = "craft", cancellable = true)
    private void craftMixin(ItemStack cad, Player player, PieceCraftingTrick craftingTrick, CallbackInfoReturnable<Boolean> cir){
        Level world = player.level();
        // Only the fake player carries the block position and facing needed to find the handler,
        // so any other caster leaves craft's original return value untouched.
        if (!(player instanceof PsiSpellExecutor.SpellFakePlayer fakePlayer)) {
            return;
        }

        BlockPos activatorPos = fakePlayer.getBlockPos();
        Direction facing = fakePlayer.getFacing();
        TransportedItemStackHandlerBehaviour handler = null;
        // 前方1～2ブロックにある搬送ハンドラを探す
        for (int i = 1; i <= 2; i++) {
            BlockPos checkPos = activatorPos.relative(facing, i);
            TransportedItemStackHandlerBehaviour h = BlockEntityBehaviour.get(
                    world, checkPos, TransportedItemStackHandlerBehaviour.TYPE
            );
            if (h != null) {
                handler = h;
                break;
            }
        }
        if (handler == null) return;

        // An atomic flag gives the lambda below a result it can set, since captured locals must be
        // effectively final.
        AtomicBoolean didCraft = new AtomicBoolean(false);

        handler.handleProcessingOnAllItems(transported -> {
            ItemStack stack = transported.stack;

            SingleRecipeInput inv = new SingleRecipeInput(stack);

            Predicate<ITrickRecipe> predicate;
            if (craftingTrick != null) {
                // piece なし or CanCraft が true の recipe をすべて受け入れる
                predicate = r -> r.getPiece() == null || r.getPiece().canCraft(craftingTrick);
            } else {
                // piece なしだけ
                predicate = r -> r.getPiece() == null;
            }

            // Each Psi trick recipe type is asked for its match in turn. Only the single recipe
            // that getRecipeFor returns per type is tested against the predicate, and the first
            // passing one is used.
            Optional<RecipeHolder<ITrickRecipe>> recipe = ModCraftingRecipes.RECIPE_TYPES.getEntries()
                    .stream()
                    .map(DeferredHolder::get)
                    .filter(recipeType -> recipeType instanceof ModCraftingRecipes.PsiTrickRecipeType)
                    .map(recipeType -> (ModCraftingRecipes.PsiTrickRecipeType) recipeType)
                    .map(recipeType -> world.getRecipeManager().getRecipeFor(recipeType, inv, world))
                    .flatMap(Optional::stream)
                    .filter(r -> predicate.test(r.value()))
                    .findFirst();

            if (recipe.isPresent()) {
                ItemStack outCopy = recipe.get().value().getResultItem(world.registryAccess()).copy();
                // The whole stack converts at once, split into stacks no larger than the result's max.
                int totalCount = stack.getCount() * outCopy.getCount();

                didCraft.set(true);

                List<TransportedItemStack> outputs = new ArrayList<>();
                for (ItemStack split : PsiInfusionFanProcessingType.splitIntoStacks(outCopy, totalCount)) {
                    TransportedItemStack output = new TransportedItemStack(split);
                    // Copying both the current and previous belt positions lets the outputs
                    // continue from the input's place on the belt.
                    output.beltPosition = transported.beltPosition;
                    output.prevBeltPosition = transported.prevBeltPosition;
                    outputs.add(output);
                }

                return TransportedItemStackHandlerBehaviour.TransportedResult.convertTo(outputs);
            }

            // Items with no passing recipe stay as they are and leave the flag unset.
            return TransportedItemStackHandlerBehaviour.TransportedResult.doNothing();
        });
        if (didCraft.get()) {
            // True is written only when something converted; otherwise the value craft itself
            // returned is kept.
            cir.setReturnValue(true);
        }

    }
}
