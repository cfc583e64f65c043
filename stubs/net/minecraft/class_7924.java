// Stand-in for Minecraft's RegistryKeys (class_7924): keys of registries that have no built-in instance here.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.method_29180(new class_2960("worldgen/configured_feature"));

	private class_7924() {
	}
}
