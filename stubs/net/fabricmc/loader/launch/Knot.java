// Stand-in for Fabric Loader's Knot: reads fabric.mod.json, applies its mixins as classes load and calls its entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * The class loader of the game and its mods: it defines every class that comes from a class folder (the game
 * stand-ins, the mod and its tests) itself, passing its bytes through the Mixin transformer, and leaves the JDK,
 * the libraries and this loader to its parent.
 */
public final class Knot extends ClassLoader {
	private static Knot instance;

	private final IMixinTransformer transformer;
	private final JsonObject mod;
	private final List<String> mixins = new ArrayList<>();
	private final List<String> called = new ArrayList<>();

	private Knot() throws IOException {
		super(Knot.class.getClassLoader());
		mod = readJson("fabric.mod.json");
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
			for (JsonElement mixin : readJson(config.getAsString()).getAsJsonArray("mixins"))
				mixins.add(mixin.getAsString());
		}
		// Mixin allows one transformer in a JVM.
		transformer = ((KnotMixinService) MixinService.getService()).transformerFactory().createTransformer();
	}

	/** Starts the mod once: builds each "main" entrypoint and calls it, then each "client" one. */
	public static synchronized Knot start() throws Exception {
		if (instance == null) {
			instance = new Knot();
			instance.callEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
			instance.callEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		}
		return instance;
	}

	static ClassLoader loader() {
		return instance != null ? instance : Knot.class.getClassLoader();
	}

	private <T> void callEntrypoints(String kind, Class<T> type, Consumer<T> call) throws Exception {
		JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
		for (JsonElement name : names == null ? new JsonArray() : names) {
			call.accept(type.cast(loadClass(name.getAsString()).getConstructor().newInstance()));
			called.add(kind + " " + name.getAsString());
		}
	}

	private JsonObject readJson(String resource) throws IOException {
		InputStream in = getParent().getResourceAsStream(resource);
		if (in == null)
			throw new IOException(resource + " is not on the class path");
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !"file".equals(url.getProtocol()) || name.startsWith("net.fabricmc.loader.") || name.startsWith("net.fabricmc.api."))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes;
				try (InputStream in = url.openStream()) {
					bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	/** The start command: starts the mod, then ticks a server level holding one player once. */
	public static void main(String[] args) throws Exception {
		Knot knot = start();
		System.out.println("Started mod " + knot.mod.get("id").getAsString());
		System.out.println("Entrypoints called: " + knot.called);
		System.out.println("Mixins applied: " + knot.mixins);
		Class<?> level = knot.loadClass("net.minecraft.class_3218");
		Object world = level.getConstructor().newInstance();
		Object player = knot.loadClass("net.minecraft.class_3222").getConstructor(level).newInstance(world);
		level.getMethod("method_8649", knot.loadClass("net.minecraft.class_1297")).invoke(world, player);
		level.getMethod("method_18765", BooleanSupplier.class).invoke(world, (BooleanSupplier) () -> true);
		System.out.println("Ticked a server level holding one player");
	}
}
