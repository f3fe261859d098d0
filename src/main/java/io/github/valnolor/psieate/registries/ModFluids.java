/*
 * Registers liquid psi as a fluid type plus a source and a flowing fluid. Both fluids share one
 * property set, which ties them to the placed block from ModBlocks and the bucket from ModItems.
 * register adds both registers to the mod event bus.
 */
package io.github.valnolor.psieate.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluids {

    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "psieate");

    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "psieate");

    // === FluidType ===
    public static final DeferredHolder<FluidType, FluidType> LIQUID_PSI_TYPE =
            FLUID_TYPES.register("liquid_psi", () -> new FluidType(FluidType.Properties.create()
                    .density(1200)
                    .viscosity(1200)
                    .temperature(300)
                    .canSwim(false)
                    .canDrown(false)
                    .canExtinguish(false)
                    .canHydrate(false)
                    .canConvertToSource(false)
                    .supportsBoating(false)
                    .motionScale(0.0025)
            ));

    // === Fluid ===
    public static final DeferredHolder<Fluid, FlowingFluid> LIQUID_PSI =
            FLUIDS.register("liquid_psi", () -> new BaseFlowingFluid.Source(ModFluids.LIQUID_PSI_PROPERTIES));

    public static final DeferredHolder<Fluid, FlowingFluid> LIQUID_PSI_FLOWING =
            FLUIDS.register("liquid_psi_flowing", () -> new BaseFlowingFluid.Flowing(ModFluids.LIQUID_PSI_PROPERTIES));

    private static final BaseFlowingFluid.Properties LIQUID_PSI_PROPERTIES =
            new BaseFlowingFluid.Properties(LIQUID_PSI_TYPE, LIQUID_PSI, LIQUID_PSI_FLOWING)
                    .block(ModBlocks.LIQUID_PSI_BLOCK)
                    .bucket(ModItems.LIQUID_PSI_BUCKET)
                    .slopeFindDistance(3)
                    .levelDecreasePerBlock(2);

    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
        FLUIDS.register(modEventBus);
    }

}
