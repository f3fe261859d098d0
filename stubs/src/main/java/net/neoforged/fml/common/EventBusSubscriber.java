// Stand-in for NeoForge's @EventBusSubscriber: static listeners for the game or mod bus, by side.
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
