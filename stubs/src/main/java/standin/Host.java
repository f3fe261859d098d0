// Stand-in for the game's mod loader: loads the mods and fires the mod bus events in the game's order;
// no game bus event fires here.
package standin;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import com.simibubi.create.api.behaviour.movement.*;
import com.simibubi.create.api.registry.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.registries.*;
import vazkii.psi.common.crafting.*;

public class Host {
	public static final List<Registry<?>> REGISTRIES = List.of(NeoForgeRegistries.FLUID_TYPES, FLUID, BLOCK, BLOCK_ENTITY_TYPE, ITEM, CREATIVE_MODE_TAB, RECIPE_TYPE,
			CreateBuiltInRegistries.FAN_PROCESSING_TYPE);
	public final IEventBus modBus = BusBuilder.builder().build();
	public RegisterClientExtensionsEvent clientExtensions;
	public static Host load(Dist dist) throws Exception {
		Host host = new Host();
		ModCraftingRecipes.RECIPE_TYPES.register(host.modBus);
		Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (var files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/")) continue;
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
			}
		}
		// Only a public constructor taking exactly an IEventBus is tried, while FML also accepts
		// ModContainer and Dist parameters.
		for (Class<?> c : classes) { if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class).newInstance(host.modBus); }
		for (Class<?> c : classes) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// The modid is ignored here, and game-bus subscribers are never registered.
			if (sub != null && sub.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(sub.value()).contains(dist)) host.modBus.register(c);
		}
		// Only these listed registries get a RegisterEvent, one at a time in this order, where
		// NeoForge fires it for every registry.
		REGISTRIES.forEach(r -> host.modBus.post(new RegisterEvent(r)));
		host.modBus.post(new RegisterCapabilitiesEvent());
		host.modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) host.modBus.post(host.clientExtensions = new RegisterClientExtensionsEvent());
		return host;
	}
	public static void main(String[] args) throws Exception {
		Host host = load(Dist.CLIENT);
		for (Registry<?> r : REGISTRIES) System.out.println(r.key().location() + ": " + r.keySet());
		for (BlockCapability<?, ?> cap : List.of(Capabilities.ItemHandler.BLOCK, Capabilities.FluidHandler.BLOCK)) { System.out.println("capability " + cap.name + ": " + cap.providers.keySet().stream().map(BLOCK_ENTITY_TYPE::getKey).toList()); }
		MovementBehaviour.REGISTRY.entries.forEach((block, b) -> System.out.println("movement behaviour: " + BLOCK.getKey(block) + " -> " + b.getClass().getName()));
		System.out.println("client fluid types: " + host.clientExtensions.fluidTypes.keySet().stream().map(NeoForgeRegistries.FLUID_TYPES::getKey).toList());
	}
}
