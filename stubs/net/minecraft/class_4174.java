// Stand-in for Minecraft's FoodComponent (class_4174): a food's status effects, each with a chance.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class class_4174 {
	private final List<Pair<class_1293, Float>> effects;

	class_4174(List<Pair<class_1293, Float>> effects) {
		this.effects = effects;
	}

	public List<Pair<class_1293, Float>> method_19235() {
		return effects;
	}

	public static class class_4175 {
		private final List<Pair<class_1293, Float>> effects = new ArrayList<>();

		public class_4175 method_19239(class_1293 effect, float chance) {
			effects.add(Pair.of(effect, chance));
			return this;
		}

		public class_4174 method_19242() {
			// Copies into an unmodifiable list, whereas Minecraft hands the builder's own list to
			// the component.
			return new class_4174(List.copyOf(effects));
		}
	}
}
