/*
 * Supplies client rendering data for the liquid psi fluid type. When the client-only mod-bus event
 * fires, one anonymous extension is bound to ModFluids.LIQUID_PSI_TYPE. All three texture getters
 * return the same block/liquid_psi sprite, so the still, flowing and overlay views look alike.
 */
package io.github.valnolor.psieate.client;

import io.github.valnolor.psieate.registries.ModFluids;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = "psieate", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

	@SubscribeEvent
	public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
		event.registerFluidType(new IClientFluidTypeExtensions() {

			@NotNull
			@Override
			public ResourceLocation getStillTexture() {
				return ResourceLocation.fromNamespaceAndPath("psieate", "block/liquid_psi");
			}

			@NotNull
			@Override
			public ResourceLocation getFlowingTexture() {
				return ResourceLocation.fromNamespaceAndPath("psieate", "block/liquid_psi");
			}

			@Override
			public ResourceLocation getOverlayTexture() {
				return ResourceLocation.fromNamespaceAndPath("psieate", "block/liquid_psi");
			}

			@Override
			public int getTintColor() {
				// Opaque white in ARGB, so the sprite is drawn in its own colours without a tint.
				return 0xFFFFFFFF;
			}
		}, ModFluids.LIQUID_PSI_TYPE.get());
	}
}
