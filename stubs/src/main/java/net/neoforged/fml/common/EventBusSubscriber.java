// Stand-in for NeoForge's @EventBusSubscriber: a class whose static listeners the loader registers
// on the game bus, or the mod bus, on the sides named.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid() default "";
	Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
	Bus bus() default Bus.GAME;
	enum Bus {
		GAME, MOD
	}
}
