/*
 * Declares the mod's blocks through one deferred register: the spell activator, the placed form of
 * liquid psi, and a psi casing. register attaches them to the mod event bus.
 */
package io.github.valnolor.psieate.registries;

import com.simibubi.create.content.decoration.encasing.CasingBlock;

import io.github.valnolor.psieate.block.SpellActivatorBlock;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final String MOD_ID = "psieate";
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);

    /**
     * noOcclusion stops this block from hiding neighbouring faces. Breaking it drops items only
     * with the correct tool.
     */
    public static final DeferredBlock<SpellActivatorBlock> SPELL_ACTIVATOR = BLOCKS.registerBlock(
            "spell_activator",
            SpellActivatorBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(3.5F)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()
    );
    public static final DeferredBlock<LiquidBlock> LIQUID_PSI_BLOCK = BLOCKS.registerBlock(
            "liquid_psi_block",
            properties -> new LiquidBlock(
                    ModFluids.LIQUID_PSI.get(),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .strength(100.0F)
                            .noLootTable()
                            .replaceable()
                            .liquid()
            )
    );
    public static final DeferredBlock<CasingBlock> PSI_CASING = BLOCKS.registerBlock(
            "psi_casing",
            CasingBlock::new
    );

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
