/*
 * Loads the mod as a client and checks that liquid psi's client fluid extension uses
 * psieate:block/liquid_psi for its still, flowing and overlay textures.
 */
package io.github.valnolor.psieate.client;

import static org.junit.jupiter.api.Assertions.*;
import io.github.valnolor.psieate.registries.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.neoforge.client.extensions.common.*;
import org.junit.jupiter.api.*;
import standin.*;

class ClientSetupTest {
	@Test
	void clientLoadGivesLiquidPsiItsTextures() throws Exception {
		IClientFluidTypeExtensions look = Host.load(Dist.CLIENT).clientExtensions.fluidTypes.get(ModFluids.LIQUID_PSI_TYPE.get());
		for (ResourceLocation texture : List.of(look.getStillTexture(), look.getFlowingTexture(), look.getOverlayTexture())) assertEquals(ResourceLocation.parse("psieate:block/liquid_psi"), texture);
	}
}
