/*
 * Registers the block entity type for the spell activator, binding SpellActivatorBlockEntity's
 * constructor to ModBlocks.SPELL_ACTIVATOR. register must be given the mod event bus for the type
 * to exist.
 */
package io.github.valnolor.psieate.registries;

import io.github.valnolor.psieate.block.SpellActivatorBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, "psieate");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpellActivatorBlockEntity>> SPELL_ACTIVATOR =
            BLOCK_ENTITIES.register("spell_activator", () ->
                    BlockEntityType.Builder.of(
                            SpellActivatorBlockEntity::new,
                            ModBlocks.SPELL_ACTIVATOR.get()
                    ).build(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
