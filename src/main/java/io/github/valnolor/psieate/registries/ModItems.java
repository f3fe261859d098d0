/*
 * Registers the mod's items: a block item for the spell activator, the liquid psi bucket, and two
 * plain items. register hooks them to the mod event bus.
 */
package io.github.valnolor.psieate.registries;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems{

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("psieate");

    public static final DeferredItem<BlockItem> SPELL_ACTIVATOR_ITEM =
            ITEMS.registerSimpleBlockItem(ModBlocks.SPELL_ACTIVATOR);

    public static final DeferredItem<BucketItem> LIQUID_PSI_BUCKET = ITEMS.register(
            "liquid_psi_bucket",
            () -> new BucketItem(
                    ModFluids.LIQUID_PSI.get(),
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    public static final DeferredItem<Item> BAMBOORINGBIGMINGGOD =
            ITEMS.registerSimpleItem("bambooringbigminggod");

    public static final DeferredItem<Item> NULLPOINTEREXCEPTIONBIGMINGGOD =
            ITEMS.registerSimpleItem("nullpointerexceptionbigminggod");

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
