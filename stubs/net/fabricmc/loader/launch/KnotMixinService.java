// Stand-in for Fabric Loader's Mixin service: serves Mixin the class bytes, resources and properties of the class path.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public final class KnotMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	@Override
	public String getName() {
		return "Knot";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	/** Left in PREINIT, Mixin would apply nothing. */
	@Override
	public MixinEnvironment.Phase getInitialPhase() {
		return MixinEnvironment.Phase.DEFAULT;
	}

	IMixinTransformerFactory transformerFactory() {
		return getInternal(IMixinTransformerFactory.class);
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return Knot.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	@Deprecated
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, Knot.loader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, Knot.class.getClassLoader());
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/** The class as its bytes stand on the class path, before any mixin. */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	/** Mixin's global properties, kept in a map. */
	public static final class Properties implements IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {
		}

		private final Map<String, Object> values = new HashMap<>();

		@Override
		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		@Override
		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		@Override
		public void setProperty(IPropertyKey key, Object value) {
			values.put(((Key) key).name(), value);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) values.getOrDefault(((Key) key).name(), defaultValue);
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = values.get(((Key) key).name());
			return value == null ? defaultValue : value.toString();
		}
	}
}
