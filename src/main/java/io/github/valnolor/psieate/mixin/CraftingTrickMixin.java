/*
 * Replaces the body of Psi's crafting trick. The HEAD injection calls ItemCAD.craft with an empty
 * CAD stack and the spell caster, then sets a null return, which cancels the original execute.
 * ItemCADMixin's hook on craft then does the conveyor crafting.
 */
package io.github.valnolor.psieate.mixin;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.psi.api.spell.SpellContext;
import vazkii.psi.api.spell.piece.PieceCraftingTrick;
import vazkii.psi.common.item.ItemCAD;
import vazkii.psi.common.item.base.ModItems;

@Mixin(value = PieceCraftingTrick.class, remap = false)
public class CraftingTrickMixin {
    @Inject(at = @At("HEAD"), method = "execute", cancellable = true)
    private void execute(SpellContext context,CallbackInfoReturnable<Object> cir){
        ((ItemCAD) ModItems.cad.get()).craft(ItemStack.EMPTY,context.caster,(PieceCraftingTrick)(Object)this);
        cir.setReturnValue(null);
    }
}
