// Stand-in for the loader's Mixin service: a java agent weaving the configs named in neoforge.mods.toml.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.*;

public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static IConsumer<Phase> phaseConsumer;
	private static IMixinTransformer transformer;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();
	public static void premain(String args, Instrumentation inst) throws IOException {
		MixinBootstrap.init();
		Pattern config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");
		// Every config key anywhere in each mods.toml is taken, where the loader reads only the
		// config of each mixins entry.
		for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			try (InputStream in = toml.openStream()) {
				Matcher m = config.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (m.find()) Mixins.addConfiguration(m.group(1));
			}
		}
		phaseConsumer.accept(Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null) return null;
				return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			}
		});
	}
	public void wire(Phase phase, IConsumer<Phase> consumer) { super.wire(phase, consumer); phaseConsumer = consumer; }
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}
	public String getName() { return "standin"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	/**
	 * These three return null, where the loader's Mixin service supplies a transformer provider, a
	 * class tracker and an audit trail.
	 */
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
	/**
	 * runTransformers is ignored: the node is always parsed from the class file as stored, never
	 * from transformed bytes.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(properties.getOrDefault(key, defaultValue)); }
	record Key(String name) implements IPropertyKey {}
}
