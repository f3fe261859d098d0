// Stand-in for NeoForge's @Mod: marks a mod's main class with its id.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
