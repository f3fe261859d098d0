/*
 * Entry point of the mod. The constructor hooks the mod's fluid, block, block entity, item and
 * creative tab registries onto the mod event bus, then adds three listeners. The first exposes the
 * spell activator's item and fluid handlers as capabilities. The second registers the activator's
 * movement behaviour with Create so it can act on moving contraptions. The third adds the psi
 * infusion fan processing type to Create's fan processing registry.
 */
package io.github.valnolor.psieate;

import com.mojang.logging.LogUtils;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.api.registry.CreateBuiltInRegistries;

import io.github.valnolor.psieate.block.SpellActivatorBlockEntity;
import io.github.valnolor.psieate.block.SpellActivatorMovementBehaviour;
import io.github.valnolor.psieate.processing.fan.PsiInfusionFanProcessingType;
import io.github.valnolor.psieate.registries.ModBlockEntities;
import io.github.valnolor.psieate.registries.ModBlocks;
import io.github.valnolor.psieate.registries.ModCreativeTabs;
import io.github.valnolor.psieate.registries.ModFluids;
import io.github.valnolor.psieate.registries.ModItems;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod(Psieate.MODID)
public class Psieate {
    public static final String MODID = "psieate";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Psieate(IEventBus modEventBus) {
        ModFluids.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);

        // Each listener is bound to the event type of its parameter, so the three handlers fire at
        // different lifecycle points.
        modEventBus.addListener(this::registerCapabilities);
        modEventBus.addListener(this::register);
        modEventBus.addListener(this::onRegister);
    }

    /**
     * Both lambdas pass the side through, but SpellActivatorBlockEntity ignores it, so every face
     * exposes the same bullet inventory and tank.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.SPELL_ACTIVATOR.get(),
                (blockEntity, side) -> blockEntity.getItemHandler(side)
        );

        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntities.SPELL_ACTIVATOR.get(),
                (blockEntity, side) -> blockEntity.getFluidHandler(side)
        );
    }


    /**
     * Runs during common setup, after registration has finished, so
     * ModBlocks.SPELL_ACTIVATOR.get() resolves to the registered block.
     */
    private void register(FMLCommonSetupEvent event) {
        MovementBehaviour.REGISTRY.register(ModBlocks.SPELL_ACTIVATOR.get(), new SpellActivatorMovementBehaviour());
    }

    /**
     * RegisterEvent fires once for each registry, and event.register runs the helper only when the
     * event is for the given registry key, which here is Create's fan processing types.
     */
    private void onRegister(RegisterEvent event) {
        event.register(
                CreateBuiltInRegistries.FAN_PROCESSING_TYPE.key(),
                helper -> {
                    helper.register(PsiInfusionFanProcessingType.ID, PsiInfusionFanProcessingType.INSTANCE);
                }
        );
    }
}
