// Stand-in for NeoForge's IClientFluidTypeExtensions: a fluid type's look on the client.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.*;

public interface IClientFluidTypeExtensions {
	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
	ResourceLocation getOverlayTexture();
	int getTintColor();
}
