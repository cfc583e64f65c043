// Stand-in for Minecraft's World (class_1937): block states by position, entities and the game events emitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_5712> gameEvents = new ArrayList<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();

	public class_1937(boolean client) {
		this.field_9236 = client;
	}

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/** Sets the state; true when that changed the block. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.equals(method_8320(pos)))
			return false;
		states.put(pos.method_10062(), state);
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
		gameEvents.add(event);
	}
}
