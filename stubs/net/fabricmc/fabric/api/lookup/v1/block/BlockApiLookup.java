// Stand-in for Fabric API's BlockApiLookup: asks each registered fallback in turn for a block's API.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public final class BlockApiLookup<A, C> {
	private final List<BlockApiProvider<A, C>> fallbacks = new CopyOnWriteArrayList<>();

	/** The first non-null answer of the fallbacks, in the order they were registered. */
	@Nullable
	public A find(class_1937 world, class_2338 pos, @Nullable class_2680 state, @Nullable class_2586 blockEntity, C context) {
		for (BlockApiProvider<A, C> fallback : fallbacks) {
			A api = fallback.find(world, pos, state, blockEntity, context);
			if (api != null)
				return api;
		}
		return null;
	}

	public void registerFallback(BlockApiProvider<A, C> fallback) {
		fallbacks.add(fallback);
	}

	@FunctionalInterface
	public interface BlockApiProvider<A, C> {
		@Nullable
		A find(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, C context);
	}
}
