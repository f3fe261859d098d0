/*
 * Applies Psi trick recipes that need no spell piece to items carried by a fan airflow passing
 * through liquid psi. The fan machinery checks isValidAt for the catalyst block, then calls
 * canProcess and process, which both run the same recipe lookup. process converts the whole stack
 * and splits it with splitIntoStacks, which ItemCADMixin also uses. The remaining overrides only
 * shape the particles and the look of the airflow.
 */
package io.github.valnolor.psieate.processing.fan;

import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;

import io.github.valnolor.psieate.registries.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

import vazkii.psi.api.recipe.ITrickRecipe;
import vazkii.psi.common.crafting.ModCraftingRecipes;

/**
 * 液体サイを通した送風で、piece なしの Psi トリックレシピを
 * アイテムに適用する FanProcessingType
 */
public class PsiInfusionFanProcessingType implements FanProcessingType {

    /**
     * A single shared instance; the private constructor keeps it the only one.
     */
    public static final PsiInfusionFanProcessingType INSTANCE = new PsiInfusionFanProcessingType();

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(
            "psieate", "psi_trick"
    );

    private PsiInfusionFanProcessingType() {}

    @Override
    public boolean isValidAt(Level level, BlockPos pos) {
        return level.getBlockState(pos).is(ModBlocks.LIQUID_PSI_BLOCK.get());
    }

    @Override
    public int getPriority() {
        return 5000;
    }

    @Override
    public boolean canProcess(ItemStack stack, Level level) {
        // findRecipe returns empty on the client, so this is false there and matching happens only
        // on the server.
        return findRecipe(stack, level).isPresent();
    }

    @Nullable
    @Override
    public List<ItemStack> process(ItemStack stack, Level level) {
        Optional<RecipeHolder<ITrickRecipe>> recipe = findRecipe(stack, level);
        // Null when no recipe matches, which includes the client side and an empty stack.
        if (recipe.isEmpty()) return null;

        ItemStack result = recipe.get().value().getResultItem(level.registryAccess()).copy();
        int totalCount = stack.getCount() * result.getCount();
        return splitIntoStacks(result, totalCount);
    }

    /**
     * Copies of result holding totalCount in all, each no larger than its max stack size.
     */
    public static List<ItemStack> splitIntoStacks(ItemStack result, int totalCount) {
        List<ItemStack> results = new ArrayList<>();
        // Example: with a max stack size of 64 and a totalCount of 150, this yields stacks of 64,
        // 64 and 22. A totalCount of zero or less yields an empty list.
        for (int count; totalCount > 0; totalCount -= count)
            results.add(result.copyWithCount(count = Math.min(totalCount, result.getMaxStackSize())));
        return results;
    }

    private Optional<RecipeHolder<ITrickRecipe>> findRecipe(ItemStack stack, Level level) {
        if (level.isClientSide || stack.isEmpty()) return Optional.empty();

        SingleRecipeInput inv = new SingleRecipeInput(stack);

        return ModCraftingRecipes.RECIPE_TYPES.getEntries()
                .stream()
                .map(DeferredHolder::get)
                .filter(rt -> rt instanceof ModCraftingRecipes.PsiTrickRecipeType)
                .map(rt -> (ModCraftingRecipes.PsiTrickRecipeType) rt)
                .map(rt -> level.getRecipeManager().getRecipeFor(rt, inv, level))
                .flatMap(Optional::stream)
                .filter(r -> r.value().getPiece() == null)
                .findFirst();
    }

    @Override
    public void spawnProcessingParticles(Level level, Vec3 pos) {
        // Particles are client-only and appear on about one call in five.
        if (!level.isClientSide || level.random.nextFloat() >= 0.2f) return;

        level.addParticle(ParticleTypes.WITCH,
                pos.x, pos.y, pos.z,
                (level.random.nextDouble() - 0.5) * 0.2,
                level.random.nextDouble() * 0.1,
                (level.random.nextDouble() - 0.5) * 0.2);
    }

    @Override
    public void affectEntity(Entity entity, Level level) {
    }

    @Override
    public void morphAirFlow(AirFlowParticleAccess airFlow, RandomSource random) {
        // A purple tint at 60% alpha, plus a witch particle on about 5% of calls.
        airFlow.setColor(0xA020F0);     // 紫
        airFlow.setAlpha(0.6f);
        if (random.nextFloat() < 0.05f) {
            airFlow.spawnExtraParticle(ParticleTypes.WITCH, 0.25f);
        }
    }
}
